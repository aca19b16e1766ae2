/*
 * Parses server JSON with a plain Gson and checks what toUserProfile makes of users and public
 * profiles.
 */
package com.draretor.app.data

import com.draretor.app.data.model.PublicProfile
import com.draretor.app.data.model.User
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** How the server's users and public profiles become the app's UserProfile. */
class ProfileConversionRulesTest {
    @Test
    fun shippingMethodsKeepTheirTextElementsAndVerificationFollowsTheServersFlag() {
        // Only the string entries survive: the object and the null are dropped, and the rest are
        // joined by commas in order, giving post,courier.
        val user = Gson().fromJson("""{"id":2,"shipping_methods":["post",{"id":1},null,"courier"]}""", User::class.java)
        assertEquals("post,courier", user.toUserProfile().shippingMethods)

        // isVerified follows is_verified alone: an unbranded producer with true is verified, and a
        // branded seller with false is not.
        val unbranded = Gson().fromJson("""{"id":3,"role":"producer","is_verified":true}""", PublicProfile::class.java)
        assertTrue(unbranded.toUserProfile().isVerified)
        val branded = Gson().fromJson("""{"id":4,"role":"seller","brand_name":"چرم رضایی","is_verified":false}""", PublicProfile::class.java)
        assertFalse(branded.toUserProfile().isVerified)
    }
}
