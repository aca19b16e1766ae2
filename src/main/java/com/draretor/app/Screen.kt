/*
 * Defines the app's screens as singleton objects. Each object carries a route string, a Persian
 * display title and an ImageVector icon, and thirteen of those icons are built from path data in
 * this file. An object is created the first time it is touched, and its icon argument is evaluated
 * at that moment. That argument is either a call on an outside holder or one of the private build
 * functions below. A build function checks its file-private nullable var; if the var is null it
 * draws the vector with ImageVector.Builder on a 24 by 24 viewport, stores the result and returns
 * it. The Screen objects are the only callers of these functions.
 */
package com.draretor.app

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Because the class is sealed, every subtype is one of the objects declared inside it, so a when
 * over a Screen can be exhaustive without an else branch. Each object has a single instance, so
 * screens can be compared by identity. The icon is a constructor value, computed once during the
 * object's initialization rather than on each read.
 */
sealed class Screen(val route: String, val title: String, val icon: ImageVector) {
    /**
     * Every route string here is distinct, but titles and icon call expressions repeat across
     * objects, so neither a title nor an icon identifies a screen.
     */
    object Home : Screen("home", "خانه", buildHomeIcon())
    object Search : Screen("search", "جستجو", H.b_2.i())
    /**
     * The part after the question mark is query-style, so the path part is just add_product. The
     * braces around edit_id mark a named placeholder rather than literal text.
     */
    object AddProduct : Screen("add_product?edit_id={edit_id}", "افزودن محصول", buildAddProductIcon())
    object Chats : Screen("chats", "پیام\u200cها", U1.a.i())
    object Profile : Screen("profile", "پروفایل", H.a.j())
    object Login : Screen("login", "ورود", buildLoginIcon())
    object OrderHistory : Screen("order_history", "سفارشات", R1.b_2.i())
    object Wallet : Screen("wallet", "کیف پول", H.c_2.b())
    object Notifications : Screen("notifications", "اعلان\u200cها", R1.b_2.k())
    object Subscription : Screen("subscription", "اشتراک", buildSubscriptionIcon())
    /**
     * About, RequestDetail and ProductDetail all pass the same call expression for their icon, so
     * changing that call affects all three screens at once.
     */
    object About : Screen("about", "درباره", H.a.h())
    object Rules : Screen("rules", "قوانین", buildRulesIcon())
    object Verification : Screen("verification", "تایید هویت", buildVerificationIcon())
    object CreateRequest : Screen("create_request", "ثبت", C1.a.e())
    object MyRequests : Screen("my_requests", "درخواست\u200cها", M2.a.l())
    object MyOffers : Screen("my_offers", "پیشنهادها", H.a.i())
    /**
     * This route has one placeholder segment after the slash, as do the other detail routes below.
     * The braced name, such as offerId, is part of the string exactly as written, so any code that
     * fills it in must use the same spelling.
     */
    object Negotiation : Screen("negotiation/{offerId}", "مذاکره", R1.b_2.l())
    object OrderDetail : Screen("order_detail/{orderId}", "مدیریت سفارش", H.a.l())
    object RequestDetail : Screen("request_detail/{requestId}", "جزئیات درخواست", H.a.h())
    object OfferDetail : Screen("offer_detail/{offerId}", "جزئیات پیشنهاد", H.a.i())
    /**
     * Its title is the same string as MyOffers, so the two screens can show identical headings.
     */
    object RequestProposals : Screen("request_proposals/{requestId}", "پیشنهادها", H.a.i())
    object ProductDetail : Screen("product_detail/{productId}", "جزئیات محصول", H.a.h())
    object ProductBasedOrder : Screen("product_based_order/{profileId}", "ثبت سفارش", H.a.l())
    object PublicProfile : Screen("public_profile/{profileId}", "پروفایل عمومی", H.a.j())
    object Registration : Screen("registration", "ثبت\u200cنام", buildRegistrationIcon())
    object EditProfile : Screen("edit_profile", "ویرایش پروفایل", H.b_2.e())
    object Tickets : Screen("tickets", "تیکت\u200cها", buildTicketsIcon())
    object Payments : Screen("payments", "پرداخت\u200cها", R1.b_2.l())
    object RecentVisits : Screen("recent_visits", "بازدیدهای اخیر", R1.b_2.i())
    object SavedItems : Screen("saved_items", "علاقه\u200cمندی\u200cها", R1.b_2.h())
    object BusinessInsights : Screen("business_insights", "گزارشات", buildInsightsIcon())
    object MyProducts : Screen("my_products", "محصولات من", buildMyProductsIcon())
    object MultiProductProposalBuilder : Screen("multi_product_proposal_builder", "تکمیل پیشنهاد", H.a.e())
    object AdBanners : Screen("ad_banners", "تبلیغات", H.c_2.c())
    object ChatDetail : Screen("chat_detail/{conversationId}", "گفتگو", U1.a.i())
    object Directory : Screen("directory", "دایرکتوری", buildDirectoryIcon())
    object ManageCatalogs : Screen("manage_catalogs", "کاتالوگ\u200cها", buildCatalogIcon())
    object NotificationSettings : Screen("notification_settings", "تنظیمات اعلان", buildSettingsIcon())
}

// Each icon vector is built on first use and cached in the matching private var.
private fun buildHomeIcon(): ImageVector {
    // On the first call the var is null, so the builder runs and the also block stores the
    // finished vector before it is returned. Every later call takes the first branch and returns
    // that stored instance. The 24.dp default size over a 24 by 24 viewport means one path unit
    // equals one dp at default size.
    return if (_Home != null) _Home!! else {
        // The first Builder argument is only the vector's name and plays no part in drawing.
        ImageVector.Builder("Outlined.Home", 24.dp, 24.dp, 24f, 24f).apply {
            // The path uses the default non-zero fill rule. The two subpaths below run in opposite
            // directions, so their windings cancel inside the inner one and the house is drawn as
            // an outline.
            path(fill = SolidColor(Color.Black)) {
                // Inner edge, clockwise on screen: from the roof point (12,5.69) to (17,10.19),
                // down to y 18, left 2 to x 15, up 6 to y 12, left to x 9, down to y 18, left to x
                // 7, then up 7.81 and back along the roof.
                moveTo(12f, 5.69f).lineToRelative(5f, 4.5f).verticalLineTo(18f).horizontalLineToRelative(-2f).verticalLineToRelative(-6f).horizontalLineTo(9f).verticalLineToRelative(6f).horizontalLineTo(7f).verticalLineToRelative(-7.81f).lineToRelative(5f, -4.5f)
                // Outer edge, counterclockwise: from the peak (12,3) to the eave at (2,12), out 3
                // to (5,12), down to y 20, then along the bottom. The step up 6 between x 11 and x
                // 13 cuts the door notch.
                moveTo(12f, 3f).lineTo(2f, 12f).horizontalLineToRelative(3f).verticalLineToRelative(8f).horizontalLineToRelative(6f).verticalLineToRelative(-6f).horizontalLineToRelative(2f).verticalLineToRelative(6f).horizontalLineToRelative(6f).verticalLineToRelative(-8f).horizontalLineToRelative(3f).lineTo(12f, 3f).close()
            }
        }.build().also { _Home = it }
    }
}

/**
 * Stays null until buildHomeIcon first runs during Screen.Home's initialization. Nothing in this
 * file resets it.
 */
private var _Home: ImageVector? = null

private fun buildAddProductIcon(): ImageVector {
    return if (_AddProduct != null) _AddProduct!! else {
        ImageVector.Builder("Outlined.Add", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                // Traced from (19,13): left 6 to (13,13), down to (13,19), left 2, up to (11,13),
                // left to (5,13), up 2, right to (11,11), up to (11,5), right 2, down to (13,11),
                // right to (19,11), down 2. The result is a plus sign with arms 2 units thick,
                // centred on (12,12).
                moveTo(19f, 13f).horizontalLineToRelative(-6f).verticalLineToRelative(6f).horizontalLineToRelative(-2f).verticalLineToRelative(-6f).horizontalLineTo(5f).verticalLineToRelative(-2f).horizontalLineToRelative(6f).verticalLineTo(5f).horizontalLineToRelative(2f).verticalLineToRelative(6f).horizontalLineToRelative(6f).verticalLineToRelative(2f).close()
            }
        }.build().also { _AddProduct = it }
    }
}

/**
 * Filled on the first buildAddProductIcon call and kept from then on.
 */
private var _AddProduct: ImageVector? = null

private fun buildLoginIcon(): ImageVector {
    return if (_Login != null) _Login!! else {
        // With autoMirror set, the vector is flipped horizontally in right-to-left layouts, the
        // direction of the Persian titles above. The arrow then points the other way.
        ImageVector.Builder("AutoMirrored.Outlined.Login", 24.dp, 24.dp, 24f, 24f, autoMirror = true).apply {
            path(fill = SolidColor(Color.Black)) {
                // Arrow shape: from (11,7) the head edge runs to (12.2,11), the shaft spans y 11
                // to 13 back to x 2, and the tip lands at (16,12), 5 units from (11,17) and from
                // (11,7).
                moveTo(11f, 7f).lineTo(9.6f, 8.4f).lineToRelative(2.6f, 2.6f).horizontalLineTo(2f).verticalLineToRelative(2f).horizontalLineToRelative(10.2f).lineToRelative(-2.6f, 2.6f).lineTo(11f, 17f).lineToRelative(5f, -5f).lineTo(11f, 7f).close()
                // Bracket frame on the right, 2 units thick, from x 12 to 22 and y 3 to 21. Each
                // curveToRelative(…, 2, -2) rounds a corner with a radius of about 2.
                moveTo(20f, 19f).horizontalLineToRelative(-8f).verticalLineToRelative(2f).horizontalLineToRelative(8f).curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f).verticalLineTo(5f).curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f).horizontalLineToRelative(-8f).verticalLineToRelative(2f).horizontalLineToRelative(8f).verticalLineTo(19f).close()
            }
        }.build().also { _Login = it }
    }
}

/**
 * Filled on the first buildLoginIcon call and kept from then on.
 */
private var _Login: ImageVector? = null

private fun buildSubscriptionIcon(): ImageVector {
    return if (_Subscription != null) _Subscription!! else {
        ImageVector.Builder("Outlined.Stars", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                // The outer ring is a near circle of radius about 10 around (12,12). Each
                // reflectiveCurve mirrors the previous curve's last control point, so only half
                // the control points are written out.
                moveTo(11.99f, 2f).curveTo(6.47f, 2f, 2f, 6.48f, 2f, 12f).reflectiveCurveToRelative(4.47f, 10f, 9.99f, 10f).curveTo(17.52f, 22f, 22f, 17.52f, 22f, 12f).reflectiveCurveTo(17.52f, 2f, 11.99f, 2f).close()
                moveTo(19.47f, 9.16f).lineToRelative(-5.01f, -0.43f).lineToRelative(-2f, -4.71f).curveToRelative(3.21f, 0.19f, 5.91f, 2.27f, 7.01f, 5.14f).close()
                // The central star: its top tip is at (12,8.06) and its lower points sit at y
                // 15.42. The small relative steps trace the inner notches.
                moveTo(14.4f, 15.42f).lineTo(12f, 13.98f).lineToRelative(-2.39f, 1.44f).lineToRelative(0.63f, -2.72f).lineToRelative(-2.11f, -1.83f).lineToRelative(2.78f, -0.24f).lineTo(12f, 8.06f).lineToRelative(1.09f, 2.56f).lineToRelative(2.78f, 0.24f).lineToRelative(-2.11f, 1.83f).lineToRelative(0.64f, 2.73f).close()
                // This and the next three subpaths are the wedges between the star's arms and the
                // ring, each ending with a curve that follows the circle's edge.
                moveTo(11.54f, 4.02f).lineToRelative(-2f, 4.72f).lineToRelative(-5.02f, 0.43f).curveToRelative(1.1f, -2.88f, 3.8f, -4.97f, 7.02f, -5.15f).close()
                moveTo(4f, 12f).curveToRelative(0f, -0.64f, 0.08f, -1.26f, 0.23f, -1.86f).lineToRelative(3.79f, 3.28f).lineToRelative(-1.11f, 4.75f).curveTo(5.13f, 16.7f, 4f, 14.48f, 4f, 12f).close()
                moveTo(7.84f, 18.82f).lineTo(12f, 16.31f).lineToRelative(4.16f, 2.5f).curveToRelative(-1.22f, 0.75f, -2.64f, 1.19f, -4.17f, 1.19f).curveToRelative(-1.52f, 0f, -2.94f, -0.44f, -4.15f, -1.18f).close()
                moveTo(17.09f, 18.17f).lineToRelative(-1.11f, -4.75f).lineToRelative(3.79f, -3.28f).curveToRelative(0.14f, 0.59f, 0.23f, 1.22f, 0.23f, 1.86f).curveToRelative(0f, 2.48f, -1.14f, 4.7f, -2.91f, 6.17f).close()
            }
        }.build().also { _Subscription = it }
    }
}

/**
 * Filled on the first buildSubscriptionIcon call and kept from then on.
 */
private var _Subscription: ImageVector? = null

private fun buildRulesIcon(): ImageVector {
    return if (_Rules != null) _Rules!! else {
        ImageVector.Builder("Outlined.Gavel", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                // Base bar, a 12 by 2 rectangle from (1,21) to (13,23).
                moveTo(1f, 21f).horizontalLineToRelative(12f).verticalLineToRelative(2f).horizontalLineTo(1f).verticalLineToRelative(-2f).close()
                // Handle: a rectangle turned 45 degrees. A step of (2.83,-2.83) is about 4 units
                // long and (14.14,14.14) is about 20, so the handle is 4 by 20.
                moveTo(5.24f, 8.07f).lineToRelative(2.83f, -2.83f).lineToRelative(14.14f, 14.14f).lineToRelative(-2.83f, 2.83f).lineTo(5.24f, 8.07f).close()
                // Head, also turned 45 degrees. Its steps of 5.66 per axis give sides of about 8,
                // with a width of 4.
                moveTo(12.32f, 1f).lineToRelative(5.66f, 5.66f).lineToRelative(-2.83f, 2.83f).lineToRelative(-5.66f, -5.66f).lineTo(12.32f, 1f).close()
                moveTo(3.83f, 9.48f).lineToRelative(5.66f, 5.66f).lineToRelative(-2.83f, 2.83f).lineTo(1f, 12.31f).lineToRelative(2.83f, -2.83f).close()
            }
        }.build().also { _Rules = it }
    }
}

/**
 * Filled on the first buildRulesIcon call and kept from then on.
 */
private var _Rules: ImageVector? = null

private fun buildVerificationIcon(): ImageVector {
    return if (_Verification != null) _Verification!! else {
        ImageVector.Builder("Outlined.VerifiedUser", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                // Outer shield edge, from the top (12,1) to the left shoulder (3,5), down to y 11,
                // then curves to the bottom point (12,23) and up to (21,11).
                moveTo(12f, 1f).lineTo(3f, 5f).verticalLineToRelative(6f).curveToRelative(0f, 5.55f, 3.84f, 10.74f, 9f, 12f).curveToRelative(5.16f, -1.26f, 9f, -6.45f, 9f, -12f).lineTo(21f, 5f).lineToRelative(-9f, -4f).close()
                // Inner edge of the shield, 2 units in, traced in the opposite direction, so under
                // the non-zero rule the shield body is hollow.
                moveTo(19f, 11f).curveToRelative(0f, 4.52f, -2.98f, 8.69f, -7f, 9.93f).curveToRelative(-4.02f, -1.24f, -7f, -5.41f, -7f, -9.93f).lineTo(5f, 6.3f).lineToRelative(7f, -3.11f).lineToRelative(7f, 3.11f).lineTo(19f, 11f).close()
                // The check mark is drawn inside the hollow: the short stroke goes down to (10,17)
                // and the long stroke rises 8 units to (18,9).
                moveTo(7.41f, 11.59f).lineTo(6f, 13f).lineToRelative(4f, 4f).lineToRelative(8f, -8f).lineToRelative(-1.41f, -1.42f).lineTo(10f, 14.17f).close()
            }
        }.build().also { _Verification = it }
    }
}

/**
 * Filled on the first buildVerificationIcon call and kept from then on.
 */
private var _Verification: ImageVector? = null

private fun buildRegistrationIcon(): ImageVector {
    return if (_Registration != null) _Registration!! else {
        ImageVector.Builder("Outlined.AppRegistration", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                // Each square is its own path. The 4 by 4 squares sit on a grid at x and y 4, 10
                // and 16, with 2-unit gaps; the pencil fills the lower-right cells.
                moveTo(10f, 4f).horizontalLineToRelative(4f).verticalLineToRelative(4f).horizontalLineToRelative(-4f).close()
            }
            path(fill = SolidColor(Color.Black)) {
                moveTo(4f, 16f).horizontalLineToRelative(4f).verticalLineToRelative(4f).horizontalLineToRelative(-4f).close()
            }
            path(fill = SolidColor(Color.Black)) {
                moveTo(4f, 10f).horizontalLineToRelative(4f).verticalLineToRelative(4f).horizontalLineToRelative(-4f).close()
            }
            path(fill = SolidColor(Color.Black)) {
                moveTo(4f, 4f).horizontalLineToRelative(4f).verticalLineToRelative(4f).horizontalLineToRelative(-4f).close()
            }
            path(fill = SolidColor(Color.Black)) {
                moveTo(16f, 4f).horizontalLineToRelative(4f).verticalLineToRelative(4f).horizontalLineToRelative(-4f).close()
            }
            path(fill = SolidColor(Color.Black)) {
                // Pencil body: a 2.14-unit base at (11,17.86) running diagonally up to about
                // (19.08,14.03).
                moveTo(11f, 17.86f).lineToRelative(0f, 2.14f).lineToRelative(2.1f, 0f).lineToRelative(5.98f, -5.97f).lineToRelative(-2.12f, -2.12f).close()
            }
            path(fill = SolidColor(Color.Black)) {
                // The centre square with its lower-right corner cut diagonally from (14,12.03) to
                // (12.03,14), which makes room for the pencil.
                moveTo(14f, 12.03f).lineToRelative(0f, -2.03f).lineToRelative(-4f, 0f).lineToRelative(0f, 4f).lineToRelative(2.03f, 0f).close()
            }
            path(fill = SolidColor(Color.Black)) {
                // Pencil end, near (20,11): the two curves round the corner of radius 0.5 next to
                // the 1.41-unit steps.
                moveTo(20.85f, 11.56f).lineToRelative(-1.41f, -1.41f).curveToRelative(-0.2f, -0.2f, -0.51f, -0.2f, -0.71f, 0f).lineToRelative(-1.06f, 1.06f).lineToRelative(2.12f, 2.12f).lineToRelative(1.06f, -1.06f).curveTo(21.05f, 12.07f, 21.05f, 11.76f, 20.85f, 11.56f).close()
            }
        }.build().also { _Registration = it }
    }
}
/**
 * Filled on the first buildRegistrationIcon call and kept from then on.
 */
private var _Registration: ImageVector? = null
private fun buildTicketsIcon(): ImageVector {
    return if (_Tickets != null) _Tickets!! else {
        ImageVector.Builder("Outlined.SupportAgent", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                // Headset outline, with ear cups on both sides and a mouthpiece line running along
                // y 19 to 21 at the lower right.
                moveTo(21f, 12.22f).curveTo(21f, 6.73f, 16.74f, 3f, 12f, 3f).curveToRelative(-4.69f, 0f, -9f, 3.65f, -9f, 9.28f).curveTo(2.4f, 12.62f, 2f, 13.26f, 2f, 14f).verticalLineToRelative(2f).curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f).horizontalLineToRelative(1f).verticalLineToRelative(-6.1f).curveToRelative(0f, -3.87f, 3.13f, -7f, 7f, -7f).reflectiveCurveToRelative(7f, 3.13f, 7f, 7f).verticalLineTo(19f).horizontalLineToRelative(-8f).verticalLineToRelative(2f).horizontalLineToRelative(8f).curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f).verticalLineToRelative(-1.22f).curveToRelative(0.59f, -0.31f, 1f, -0.92f, 1f, -1.64f).verticalLineToRelative(-2.3f).curveTo(22f, 13.14f, 21.59f, 12.53f, 21f, 12.22f).close()
            }
            path(fill = SolidColor(Color.Black)) {
                // Eye at (9,13): the path moves to (8,13), and two half arcs of radius 1 go to
                // (10,13) and back. Two arcs are needed because a single arc whose endpoints
                // coincide draws nothing.
                moveTo(9f, 13f).moveToRelative(-1f, 0f).arcToRelative(1f, 1f, 0f, true, true, 2f, 0f).arcToRelative(1f, 1f, 0f, true, true, -2f, 0f)
            }
            path(fill = SolidColor(Color.Black)) {
                // Same circle, centred on (15,13).
                moveTo(15f, 13f).moveToRelative(-1f, 0f).arcToRelative(1f, 1f, 0f, true, true, 2f, 0f).arcToRelative(1f, 1f, 0f, true, true, -2f, 0f)
            }
            path(fill = SolidColor(Color.Black)) {
                // Hair fringe filling the top of the face, from (18,11.03) over to (6.02,12.45).
                moveTo(18f, 11.03f).curveTo(17.52f, 8.18f, 15.04f, 6f, 12.05f, 6f).curveToRelative(-3.03f, 0f, -6.29f, 2.51f, -6.03f, 6.45f).curveToRelative(2.47f, -1.01f, 4.33f, -3.21f, 4.86f, -5.89f).curveTo(12.19f, 9.19f, 14.88f, 11f, 18f, 11.03f).close()
            }
        }.build().also { _Tickets = it }
    }
}
/**
 * Filled on the first buildTicketsIcon call and kept from then on.
 */
private var _Tickets: ImageVector? = null
private fun buildInsightsIcon(): ImageVector {
    return if (_Insights != null) _Insights!! else {
        ImageVector.Builder("Outlined.BarChart", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                // All three bars are 4 wide and end at y 20. This one is 11 tall (from y 9), the
                // middle one 16 (from y 4) and the right one 7 (from y 13).
                moveTo(4f, 9f).horizontalLineToRelative(4f).verticalLineToRelative(11f).horizontalLineToRelative(-4f).close()
            }
            path(fill = SolidColor(Color.Black)) {
                moveTo(16f, 13f).horizontalLineToRelative(4f).verticalLineToRelative(7f).horizontalLineToRelative(-4f).close()
            }
            path(fill = SolidColor(Color.Black)) {
                moveTo(10f, 4f).horizontalLineToRelative(4f).verticalLineToRelative(16f).horizontalLineToRelative(-4f).close()
            }
        }.build().also { _Insights = it }
    }
}
/**
 * Filled on the first buildInsightsIcon call and kept from then on.
 */
private var _Insights: ImageVector? = null
private fun buildMyProductsIcon(): ImageVector {
    return if (_MyProducts != null) _MyProducts!! else {
        // Mirrored in right-to-left layouts, so the bullets move to the right side.
        ImageVector.Builder("AutoMirrored.Outlined.List", 24.dp, 24.dp, 24f, 24f, autoMirror = true).apply {
            path(fill = SolidColor(Color.Black)) {
                // Three 2 by 2 bullets at x 3 to 5 with tops at y 7, 11 and 15. The lines beside
                // them span x 7 to 21, 14 long and 2 thick.
                moveTo(3f, 13f).horizontalLineToRelative(2f).verticalLineToRelative(-2f).lineTo(3f, 11f).verticalLineToRelative(2f).close()
                moveTo(3f, 17f).horizontalLineToRelative(2f).verticalLineToRelative(-2f).lineTo(3f, 15f).verticalLineToRelative(2f).close()
                moveTo(3f, 9f).horizontalLineToRelative(2f).lineTo(5f, 7f).lineTo(3f, 7f).verticalLineToRelative(2f).close()
                moveTo(7f, 13f).horizontalLineToRelative(14f).verticalLineToRelative(-2f).lineTo(7f, 11f).verticalLineToRelative(2f).close()
                moveTo(7f, 17f).horizontalLineToRelative(14f).verticalLineToRelative(-2f).lineTo(7f, 15f).verticalLineToRelative(2f).close()
                moveTo(7f, 7f).verticalLineToRelative(2f).horizontalLineToRelative(14f).lineTo(21f, 7f).lineTo(7f, 7f).close()
                moveTo(3f, 13f).horizontalLineToRelative(2f).verticalLineToRelative(-2f).lineTo(3f, 11f).verticalLineToRelative(2f).close()
                moveTo(3f, 17f).horizontalLineToRelative(2f).verticalLineToRelative(-2f).lineTo(3f, 15f).verticalLineToRelative(2f).close()
                moveTo(3f, 9f).horizontalLineToRelative(2f).lineTo(5f, 7f).lineTo(3f, 7f).verticalLineToRelative(2f).close()
                moveTo(7f, 13f).horizontalLineToRelative(14f).verticalLineToRelative(-2f).lineTo(7f, 11f).verticalLineToRelative(2f).close()
                moveTo(7f, 17f).horizontalLineToRelative(14f).verticalLineToRelative(-2f).lineTo(7f, 15f).verticalLineToRelative(2f).close()
                moveTo(7f, 7f).verticalLineToRelative(2f).horizontalLineToRelative(14f).lineTo(21f, 7f).lineTo(7f, 7f).close()
            }
        }.build().also { _MyProducts = it }
    }
}
/**
 * Filled on the first buildMyProductsIcon call and kept from then on.
 */
private var _MyProducts: ImageVector? = null
private fun buildDirectoryIcon(): ImageVector {
    return if (_Directory != null) _Directory!! else {
        ImageVector.Builder("Outlined.Groups", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                // Left head: a circle of radius 2 at (4,11). The matching right head is at
                // (20,11).
                moveTo(4f, 13f).curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f).curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f).reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f).curveTo(2f, 12.1f, 2.9f, 13f, 4f, 13f).close()
                // Left shoulder: from y 14 down to y 18, 4.5 units wide.
                moveTo(5.13f, 14.1f).curveTo(4.76f, 14.04f, 4.39f, 14f, 4f, 14f).curveToRelative(-0.99f, 0f, -1.93f, 0.21f, -2.78f, 0.58f).curveTo(0.48f, 14.9f, 0f, 15.62f, 0f, 16.43f).verticalLineTo(18f).lineToRelative(4.5f, 0f).verticalLineToRelative(-1.61f).curveTo(4.5f, 15.56f, 4.73f, 14.78f, 5.13f, 14.1f).close()
                moveTo(20f, 13f).curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f).curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f).reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f).curveTo(18f, 12.1f, 18.9f, 13f, 20f, 13f).close()
                moveTo(24f, 16.43f).curveToRelative(0f, -0.81f, -0.48f, -1.53f, -1.22f, -1.85f).curveTo(21.93f, 14.21f, 20.99f, 14f, 20f, 14f).curveToRelative(-0.39f, 0f, -0.76f, 0.04f, -1.13f, 0.1f).curveToRelative(0.4f, 0.68f, 0.63f, 1.46f, 0.63f, 2.29f).verticalLineTo(18f).lineToRelative(4.5f, 0f).verticalLineTo(16.43f).close()
                // Centre body: 12 wide from x 6 to 18, with its base at y 18.
                moveTo(16.24f, 13.65f).curveToRelative(-1.17f, -0.52f, -2.61f, -0.9f, -4.24f, -0.9f).curveToRelative(-1.63f, 0f, -3.07f, 0.39f, -4.24f, 0.9f).curveTo(6.68f, 14.13f, 6f, 15.21f, 6f, 16.39f).verticalLineTo(18f).horizontalLineToRelative(12f).verticalLineToRelative(-1.61f).curveTo(18f, 15.21f, 17.32f, 14.13f, 16.24f, 13.65f).close()
                // Inner cutout of the centre body, so it reads as an outline.
                moveTo(8.07f, 16f).curveToRelative(0.09f, -0.23f, 0.13f, -0.39f, 0.91f, -0.69f).curveToRelative(0.97f, -0.38f, 1.99f, -0.56f, 3.02f, -0.56f).reflectiveCurveToRelative(2.05f, 0.18f, 3.02f, 0.56f).curveToRelative(0.77f, 0.3f, 0.81f, 0.46f, 0.91f, 0.69f).horizontalLineTo(8.07f).close()
                // Centre head: an inner circle of radius 1 at (12,9) traced clockwise, while the
                // next subpath is an outer radius 3 traced the other way, leaving a ring.
                moveTo(12f, 8f).curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f).reflectiveCurveToRelative(-0.45f, 1f, -1f, 1f).reflectiveCurveToRelative(-1f, -0.45f, -1f, -1f).reflectiveCurveTo(11.45f, 8f, 12f, 8f)
                moveTo(12f, 6f).curveToRelative(-1.66f, 0f, -3f, 1.34f, -3f, 3f).curveToRelative(0f, 1.66f, 1.34f, 3f, 3f, 3f).reflectiveCurveToRelative(3f, -1.34f, 3f, -3f).curveTo(15f, 7.34f, 13.66f, 6f, 12f, 6f).lineTo(12f, 6f).close()
            }
        }.build().also { _Directory = it }
    }
}
/**
 * Filled on the first buildDirectoryIcon call and kept from then on.
 */
private var _Directory: ImageVector? = null
private fun buildCatalogIcon(): ImageVector {
    return if (_Catalog != null) _Catalog!! else {
        ImageVector.Builder("Outlined.Folder", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                // Inner edge of the folder, with the tab step from (9.17,6) down 2 to y 8, then x
                // 4 to 20 and y 6 to 18.
                moveTo(9.17f, 6f).lineToRelative(2f, 2f).horizontalLineTo(20f).verticalLineToRelative(10f).horizontalLineTo(4f).verticalLineTo(6f).horizontalLineToRelative(5.17f)
                // Outer edge, with corners of radius about 2 and a 2-unit border around the inner
                // edge.
                moveTo(10f, 4f).horizontalLineTo(4f).curveToRelative(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f).lineTo(2f, 18f).curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f).horizontalLineToRelative(16f).curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f).verticalLineTo(8f).curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f).horizontalLineToRelative(-8f).lineToRelative(-2f, -2f).close()
            }
        }.build().also { _Catalog = it }
    }
}
/**
 * Filled on the first buildCatalogIcon call and kept from then on.
 */
private var _Catalog: ImageVector? = null
private fun buildSettingsIcon(): ImageVector {
    return if (_Settings != null) _Settings!! else {
        ImageVector.Builder("Outlined.Settings", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                // Outer gear edge. Each tooth steps 2.11 units out, with short curves at the tips
                // and bends, and the full outline spans y 2 to 22.
                moveTo(19.43f, 12.98f).curveToRelative(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f).curveToRelative(0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f).lineToRelative(2.11f, -1.65f).curveToRelative(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f).lineToRelative(-2f, -3.46f).curveToRelative(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f).curveToRelative(-0.06f, 0f, -0.12f, 0.01f, -0.17f, 0.03f).lineToRelative(-2.49f, 1f).curveToRelative(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f).lineToRelative(-0.38f, -2.65f).curveTo(14.46f, 2.18f, 14.25f, 2f, 14f, 2f).horizontalLineToRelative(-4f).curveToRelative(-0.25f, 0f, -0.46f, 0.18f, -0.49f, 0.42f).lineToRelative(-0.38f, 2.65f).curveToRelative(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f).lineToRelative(-2.49f, -1f).curveToRelative(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f).curveToRelative(-0.17f, 0f, -0.34f, 0.09f, -0.43f, 0.25f).lineToRelative(-2f, 3.46f).curveToRelative(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f).lineToRelative(2.11f, 1.65f).curveToRelative(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f).curveToRelative(0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f).lineToRelative(-2.11f, 1.65f).curveToRelative(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f).lineToRelative(2f, 3.46f).curveToRelative(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f).curveToRelative(0.06f, 0f, 0.12f, -0.01f, 0.17f, -0.03f).lineToRelative(2.49f, -1f).curveToRelative(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f).lineToRelative(0.38f, 2.65f).curveToRelative(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f).horizontalLineToRelative(4f).curveToRelative(0.25f, 0f, 0.46f, -0.18f, 0.49f, -0.42f).lineToRelative(0.38f, -2.65f).curveToRelative(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f).lineToRelative(2.49f, 1f).curveToRelative(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f).curveToRelative(0.17f, 0f, 0.34f, -0.09f, 0.43f, -0.25f).lineToRelative(2f, -3.46f).curveToRelative(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f).lineToRelative(-2.11f, -1.65f).close()
                // Inner gear edge, about 2 units inside the outer one, so the gear body reads as a
                // band.
                moveTo(17.45f, 11.27f).curveToRelative(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f).curveToRelative(0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f).lineToRelative(-0.14f, 1.13f).lineToRelative(0.89f, 0.7f).lineToRelative(1.08f, 0.84f).lineToRelative(-0.7f, 1.21f).lineToRelative(-1.27f, -0.51f).lineToRelative(-1.04f, -0.42f).lineToRelative(-0.9f, 0.68f).curveToRelative(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f).lineToRelative(-1.06f, 0.43f).lineToRelative(-0.16f, 1.13f).lineToRelative(-0.2f, 1.35f).horizontalLineToRelative(-1.4f).lineToRelative(-0.19f, -1.35f).lineToRelative(-0.16f, -1.13f).lineToRelative(-1.06f, -0.43f).curveToRelative(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f).lineToRelative(-0.91f, -0.7f).lineToRelative(-1.06f, 0.43f).lineToRelative(-1.27f, 0.51f).lineToRelative(-0.7f, -1.21f).lineToRelative(1.08f, -0.84f).lineToRelative(0.89f, -0.7f).lineToRelative(-0.14f, -1.13f).curveToRelative(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f).reflectiveCurveToRelative(0.02f, -0.43f, 0.05f, -0.73f).lineToRelative(0.14f, -1.13f).lineToRelative(-0.89f, -0.7f).lineToRelative(-1.08f, -0.84f).lineToRelative(0.7f, -1.21f).lineToRelative(1.27f, 0.51f).lineToRelative(1.04f, 0.42f).lineToRelative(0.9f, -0.68f).curveToRelative(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f).lineToRelative(1.06f, -0.43f).lineToRelative(0.16f, -1.13f).lineToRelative(0.2f, -1.35f).horizontalLineToRelative(1.39f).lineToRelative(0.19f, 1.35f).lineToRelative(0.16f, 1.13f).lineToRelative(1.06f, 0.43f).curveToRelative(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f).lineToRelative(0.91f, 0.7f).lineToRelative(1.06f, -0.43f).lineToRelative(1.27f, -0.51f).lineToRelative(0.7f, 1.21f).lineToRelative(-1.07f, 0.85f).lineToRelative(-0.89f, 0.7f).lineToRelative(0.14f, 1.13f).close()
                // Circle of radius 4 at (12,12), built from one curve and three reflective curves.
                moveTo(12f, 8f).curveToRelative(-2.21f, 0f, -4f, 1.79f, -4f, 4f).reflectiveCurveToRelative(1.79f, 4f, 4f, 4f).reflectiveCurveToRelative(4f, -1.79f, 4f, -4f).reflectiveCurveToRelative(-1.79f, -4f, -4f, -4f).close()
                // Circle of radius 2 on the same centre; together with the previous circle it
                // forms the hub ring.
                moveTo(12f, 14f).curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f).reflectiveCurveToRelative(0.9f, -2f, 2f, -2f).reflectiveCurveToRelative(2f, 0.9f, 2f, 2f).reflectiveCurveToRelative(-0.9f, 2f, -2f, 2f).close()
            }
        }.build().also { _Settings = it }
    }
}
/**
 * Filled on the first buildSettingsIcon call and kept from then on.
 */
private var _Settings: ImageVector? = null
