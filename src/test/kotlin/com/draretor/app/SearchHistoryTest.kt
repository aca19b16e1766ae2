package com.draretor.app

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.remote.TokenManager
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search history's rule (SearchViewModel): the ten latest distinct terms, newest first, kept across launches. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repository = DraretorRepository(
        AppModule.provideDraretorApi(AppModule.provideRetrofit(AppModule.provideOkHttpClient(TokenManager(context)), AppModule.provideGson()))
    )

    @Test
    fun keepsTheTenLatestDistinctTermsAcrossInstances() {
        val vm = SearchViewModel(repository, context)
        (1..11).forEach { vm.addToHistory("term$it") }
        vm.addToHistory("term5")
        vm.addToHistory(" ")
        val expected = listOf("term5", "term11", "term10", "term9", "term8", "term7", "term6", "term4", "term3", "term2")
        assertEquals(expected, vm.searchHistory)
        assertEquals(expected, SearchViewModel(repository, context).searchHistory)

        vm.clearHistory()
        assertEquals(emptyList<String>(), SearchViewModel(repository, context).searchHistory)
        // The writes' apply notice waits on the main looper: run it, or it is dropped at the test's
        // end and later tests' Compose never gets idle.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
