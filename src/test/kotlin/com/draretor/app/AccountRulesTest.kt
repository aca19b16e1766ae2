/*
 * Checks the registration step rules and the profile form rules without driving the UI. The step
 * checks run against an AuthViewModel put together by hand from AppModule's providers and an
 * application Context, and the form checks call validateProfile directly.
 */
package com.draretor.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.remote.TokenManager
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the registration steps and the profile form rest on. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    private fun authViewModel(): AuthViewModel {
        val context: Context = ApplicationProvider.getApplicationContext()
        val tokens = TokenManager(context)
        // provideOkHttpClient runs first as the argument, which stores the base URL that
        // provideRetrofit reads; calling provideRetrofit before it would read the lateinit
        // uninitialised.
        val retrofit = AppModule.provideRetrofit(AppModule.provideOkHttpClient(tokens), AppModule.provideGson())
        return AuthViewModel(DraretorRepository(AppModule.provideDraretorApi(retrofit)), UserRepository(context), tokens,
            AppModule.provideAuthApi(retrofit))
    }

    @Test
    fun eachRegistrationStepNeedsItsOwnAnswersAndStep4DependsOnTheRole() {
        val vm = authViewModel()
        // Writes the step and draft into the ViewModel, then asks validateStep about that state.
        fun valid(step: Int, profile: UserProfile): Boolean {
            vm.registrationStep = step
            vm.tempUserProfile = profile
            return validateStep(vm)
        }
        val named = UserProfile(fullName = "سارا", businessName = "کارگاه")
        // Step 1 expects both names; a name of only a space counts as missing.
        assertEquals(listOf(false, false, true), listOf(
            valid(1, UserProfile(fullName = "سارا")), valid(1, UserProfile(fullName = " ", businessName = "کارگاه")), valid(1, named)))
        // Step 2 expects a city besides the province, and step 3 a category.
        assertEquals(listOf(false, true), listOf(valid(2, named.copy(provinceId = 1)), valid(2, named.copy(provinceId = 1, cityId = 2))))
        assertEquals(listOf(false, true), listOf(valid(3, named), valid(3, named.copy(categoryId = 1))))
        val described = named.copy(description = "تولید کیف", leadTime = "۷ روز")
        // With a description and a lead time a producer passes and a seller does not; a producer
        // with an empty description fails too, and a seller passes once working hours are added.
        assertEquals(listOf(true, false, false), listOf(
            valid(4, described.copy(role = UserRole.PRODUCER)), valid(4, described.copy(role = UserRole.SELLER)),
            valid(4, described.copy(role = UserRole.PRODUCER, description = ""))))
        assertEquals(true, valid(4, described.copy(role = UserRole.SELLER, workingHours = "۹ تا ۱۸")))
        // The draft writes above scheduled Compose's global snapshot dispatch on the main looper;
        // it runs before the test ends, or the dispatcher would wait for it in every later test.
        awaitMain { true }
    }

    @Test
    fun theProfileFormNamesTheFirstFieldThatFails() {
        // The defaults make a valid form, and each case breaks one or two fields. Where two fail,
        // the message names the earlier field: a blank name with an empty business gives the name
        // message, and an empty business with province 0 gives the business message.
        fun check(name: String = "مریم", business: String = "کفش", bio: String = "", about: String = "", brands: String = "",
                  province: Int = 1, city: Int = 1, category: Int = 1) =
            validateProfile(name, business, bio, about, brands, province, city, category)
        assertEquals(null, check())
        assertEquals("لطفاً نام و نام خانوادگی را وارد کنید", check(name = " ", business = ""))
        // A phone number inside a field is expected to be rejected with a message naming that
        // field: a plus-prefixed number in the name, a dashed one in the bio, an eleven-digit run
        // in the brands.
        assertEquals("درج شماره تماس در بخش نام مجاز نیست.", check(name = "مریم +989121234567"))
        assertEquals("لطفاً نام کسب و کار را وارد کنید", check(business = "", province = 0))
        assertEquals("درج شماره تماس در بخش بیوگرافی کوتاه مجاز نیست.", check(bio = "تلفن 021-88776655"))
        assertEquals("درج شماره تماس در بخش برندها مجاز نیست.", check(brands = "کد 12345678901"))
        assertEquals("لطفاً استان محل فعالیت را انتخاب کنید", check(province = 0, city = 0))
        assertEquals("لطفاً شهر محل فعالیت را انتخاب کنید", check(city = 0, category = 0))
        assertEquals("لطفاً دسته فعالیت خود را انتخاب کنید", check(category = 0))
    }
}
