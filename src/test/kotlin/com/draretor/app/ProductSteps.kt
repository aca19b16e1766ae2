package com.draretor.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.remote.TokenManager
import com.draretor.app.di.AppModule
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.random.Random

/** Clicks the last node showing exactly [text]: an open dialog's button rather than the screen behind it. */
fun ComposeTestRule.click(text: String) {
    waitFor(text)
    onAllNodesWithText(text).onLast().performClick()
}

/** Taps the node described as [description] (an icon button) once it shows. */
fun ComposeTestRule.tapDescribed(description: String) {
    waitUntil(30_000) { onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty() }
    onAllNodesWithContentDescription(description).onLast().performClick()
}

/** The icon buttons of the card that shows [title], in their order on the card. */
fun ComposeTestRule.cardButtons(title: String) = onAllNodes(hasClickAction() and hasParent(hasAnyChild(hasText(title))))

/** The app's own API client, signed in with the token TokenManager keeps (as the app itself is). */
fun appApi(): DraretorApi {
    val tokens = TokenManager(ApplicationProvider.getApplicationContext())
    return AppModule.provideDraretorApi(AppModule.provideRetrofit(AppModule.provideOkHttpClient(tokens), AppModule.provideGson()))
}

/** A noisy JPEG photo (native graphics) in the file behind [uri], a FileProvider file under cacheDir/product_images. */
fun writePhoto(uri: Uri) {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)
    for (x in 0 until 320) for (y in 0 until 240) bitmap.setPixel(x, y, Random.nextInt() or (0xFF shl 24))
    File(app.cacheDir, "product_images/${uri.lastPathSegment}").outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
}

/** The camera app: takes the photo into the EXTRA_OUTPUT file it was given and answers RESULT_OK. */
fun ActivityScenario<MainActivity>.cameraTakesAPhoto() = onActivity { activity ->
    val started = shadowOf(activity).nextStartedActivityForResult
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
    writePhoto(started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!)
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
}

/**
 * The photo picker: the user picks one photo (a file URI: FileProvider keeps the first test's cache
 * folder for the whole run, so only the camera's own capture goes through it).
 */
fun ActivityScenario<MainActivity>.galleryPicksAPhoto() = onActivity { activity ->
    val started = shadowOf(activity).nextStartedActivityForResult
    val dir = File(activity.cacheDir, "product_images").apply { mkdirs() }
    val uri = Uri.fromFile(File(dir, "picked.jpg"))
    writePhoto(uri)
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
}

fun ComposeTestRule.typeInto(label: String, text: String) =
    onAllNodes(hasSetTextAction() and hasText(label)).onLast().apply { performTextClearance() }.performTextInput(text)

/** Taps the button [label], which must be enabled. */
fun ComposeTestRule.tapEnabled(label: String) {
    waitFor(label)
    onAllNodesWithText(label).onLast().assertIsEnabled().performClick()
}

/**
 * Steps 2 to 5 of the product wizard after its photo: basic info (in [catalog] when given),
 * category "کیف", details, review; each "next" stays off until its required field is filled.
 */
fun ComposeTestRule.fillAndPublish(
    title: String, price: String, minOrder: String, maxOrder: String, stock: String, catalog: String? = null, published: Boolean = true,
) {
    waitFor("عنوان محصول *")
    onAllNodesWithText("مرحله بعد").onLast().assertIsNotEnabled()
    typeInto("عنوان محصول *", title)
    typeInto("قیمت به تومان", price)
    typeInto("واحد", "عدد")
    if (catalog != null) click(catalog)
    tapEnabled("مرحله بعد")
    waitFor("دسته اصلی:")
    onAllNodesWithText("مرحله بعد").onLast().assertIsNotEnabled()
    click("کیف")
    tapEnabled("مرحله بعد")
    waitFor("شرایط فروش")
    click("مشکی")
    onAllNodesWithText("تایید نهایی").onLast().assertIsNotEnabled()
    typeInto("حداقل فروش", minOrder)
    typeInto("حداکثر سفارش", maxOrder)
    typeInto("موجودی انبار (تعداد)", stock)
    tapEnabled("تایید نهایی")
    waitFor("محصول شما آماده انتشار است")
    tapEnabled("انتشار محصول")
    if (published) waitFor(Screen.MyProducts.title)
}
