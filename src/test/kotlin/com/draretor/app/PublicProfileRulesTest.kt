/*
 * Exercises the app's view models directly against the server, with no screen. The tests cover
 * directory filters, the follow toggle on one's own profile, rating validation and replacement,
 * and access to a contact's mobile. Each test calls a view-model method and then polls its
 * observable fields with awaitMain, because the work completes asynchronously. ServerRule is the
 * only rule, so no activity is launched.
 */
package com.draretor.app

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules under the public profile, the follows, the directory and the insights: the app's view models against the server. */
@RunWith(RobolectricTestRunner::class)
class PublicProfileRulesTest {
    @get:Rule val server = ServerRule()

    /**
     * Builds new repositories on each call; UserRepository needs the application context.
     */
    private fun profileViewModel() = PublicProfileViewModel(appRepository(), UserRepository(ApplicationProvider.getApplicationContext()))

    @Test
    fun directoryFiltersByProvinceAndCategoryAsTheServerComputes() {
        val vm = DirectoryViewModel(appRepository())
        // Traced: category 3 alone yields one manufacturer, province 1 with category 3 yields
        // none, and province 1 alone yields a different one, so the two filters combine.
        vm.loadDirectory(isRefresh = true, categoryId = 3)
        awaitMain { !vm.isLoadingManufacturers && vm.manufacturers.isNotEmpty() }
        assertEquals(listOf("کارگاه پوشاک کریمی"), vm.manufacturers.map { it.businessName })
        vm.loadDirectory(isRefresh = true, provinceId = 1, categoryId = 3)
        awaitMain { !vm.isLoadingManufacturers && vm.manufacturers.isEmpty() }
        vm.loadDirectory(isRefresh = true, provinceId = 1)
        awaitMain { !vm.isLoadingManufacturers && vm.manufacturers.isNotEmpty() }
        assertEquals(listOf("تولیدی کیف رضایی"), vm.manufacturers.map { it.businessName })
    }

    @Test
    fun followingYourselfIsRefusedAndTheOptimisticFollowIsUndone() {
        server.signIn("09120000003")
        val vm = profileViewModel()
        // User 3 is signed in and loads profile 3, which is their own page.
        vm.loadProfile(3)
        awaitMain { vm.selectedProfile != null && !vm.isLoading }
        val followers = vm.selectedProfile!!.followers_count
        vm.toggleFollow()
        // toggleFollow raises the count by one before the server answers. The next wait expects
        // the server's refusal to restore the count and leave is_following false.
        assertEquals(followers + 1, vm.selectedProfile!!.followers_count)
        awaitMain { vm.selectedProfile!!.followers_count == followers }
        assertFalse(vm.selectedProfile!!.is_following)
    }

    @Test
    fun starsOutsideOneToFiveAreRefusedAndASecondRatingReplacesTheFirst() {
        server.signIn("09120000002")
        val vm = profileViewModel()
        // A star count of 0 must set the error and must never run the success callback.
        vm.submitRating(null, null, 3, 0, "") { throw AssertionError("no stars must not be accepted") }
        awaitMain { vm.error != null }
        assertEquals("امتیاز باید بین ۱ تا ۵ باشد", vm.error)
        var done = 0
        vm.submitRating(null, null, 3, 2, "دیر رسید") { done++ }
        awaitMain { done == 1 }
        vm.submitRating(null, null, 3, 5, "جبران شد") { done++ }
        // After the second submission, the reviews must hold exactly one entry from rater 2, with
        // 5 stars, so it replaced the first rather than adding to it.
        awaitMain { done == 2 && vm.reviews.any { it.raterId == 2L } }
        assertEquals(listOf(5), vm.reviews.filter { it.raterId == 2L }.map { it.stars })
    }

    @Test
    fun theMobileShowsOnlyToAUserWithADeal() {
        server.signIn("09120000002")
        val vm = profileViewModel()
        // Signed in as user 2, the check for user 1 returns user 1's mobile, while the check for
        // user 3 leaves authorizedMobile null.
        vm.checkAuthorizedContact(1)
        awaitMain { vm.authorizedMobile != null }
        assertEquals("09120000001", vm.authorizedMobile)
        vm.checkAuthorizedContact(3)
        awaitMain { !vm.isCheckingContact && vm.authorizedMobile == null }
        assertNull(vm.authorizedMobile)
    }
}
