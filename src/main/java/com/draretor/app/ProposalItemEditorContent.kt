/*
 * Builds, in Jetpack Compose, the editing card for one selected proposal item. The card shows a
 * header with the product's first image, its title and its formatted list price, then a quantity
 * stepper beside an offered-price field, size and color fields, a note field, and a horizontal row
 * of attached photos. The item is only read here, and every edit leaves through the constructor
 * callbacks. Because item is a constructor value, the card shows new values only when it is built
 * with a different item. Layout nodes open and close in a strict nested order, and each callback
 * lambda is cached in the composer and rebuilt only when its captured inputs report a change.
 */
package com.draretor.app

import K.F4
import K.o2_2
import K.x4
import O.m_2
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import coil.lowered.SingletonAsyncImageKt
import java.util.Locale
import s.RowScopeInstance
import t.s
import O.*
import K.*
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

/**
 * Implements a function type that takes a ColumnScope, a composer and an Int change mask, so an
 * instance can be passed where such a content lambda is expected. photoLauncher goes only to the
 * add-photo tile, and onRemovePhoto goes only to the attachment tiles.
 */
internal class ProposalItemEditorContent(
    private val item: SelectedItem,
    private val onUpdateNote: (String) -> Unit,
    private val onRemovePhoto: (Uri) -> Unit,
    private val photoLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>,
    private val onUpdateQuantity: (Int) -> Unit,
    private val onUpdatePrice: (Long) -> Unit,
    private val onUpdateSize: (String) -> Unit,
    private val onUpdateColor: (String) -> Unit,
) : (ColumnScope, m_2, Int) -> Unit {
    override fun invoke(cardScope: ColumnScope, composer: m_2, changed: Int) {
        // The mask keeps bits 0x01 and 0x10. With changed = 0x10 or 0x12 the result is 16, so D()
        // is consulted; with 0x11 the result is 17 and with 0x00 it is 0, so those values always
        // run the full body.
        if ((changed and 0x11) == 16) {
            val skippingComposer = composer as O.q_2
            // When D() is true, Q() is called and the method returns before emitting any node or
            // reading the item.
            if (skippingComposer.D()) {
                skippingComposer.Q()
                return
            }
        }
        val modifier = a0.l_2.a
        // The value 16 is used for the outer modifier, for every spacer between sections and for
        // the controls row modifier, so changing it changes all of those together.
        val sectionSpacing = 16f
        val paddedModifier = androidx.compose.foundation.layout.a.j(modifier, sectionSpacing)
        val topArrangement = s.m_2.c
        val startAlignment = a0.b_2.p
        // This is the node-emission pattern that every row and column below repeats. The key hash
        // P_3 and the locals from m() are read before a0(). Then nodeFactory goes to l() when O_3
        // is set, or j0() is called otherwise. Finally the policy, locals, hash and modifier are
        // applied in that order.
        val contentColumnPolicy = s.x_2.a(topArrangement, startAlignment, composer, 0)
        val composerImpl = composer as O.q_2
        val contentColumnHash = composerImpl.P_3
        val contentColumnLocals = composerImpl.m()
        val contentColumnNodeModifier = a0.a.d(composerImpl, paddedModifier)
        val nodeFactory = z0.j_2.b
        // Every a0() in this method is matched later by a q(true). This outer one is closed by the
        // last call of the method, so adding or removing a container means keeping those pairs
        // balanced, or later children end up under the wrong parent.
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy = z0.j_2.f
        O.d_2.U(setMeasurePolicy, composerImpl, contentColumnPolicy)
        val setLocals = z0.j_2.e
        O.d_2.U(setLocals, composerImpl, contentColumnLocals)
        val setKeyHash = z0.j_2.g
        // The key hash is written only on the O_3 path, or when M() returns something other than
        // the hash captured before a0(), so an unchanged node keeps its stored hash.
        if (composerImpl.O_3 || composerImpl.M() != contentColumnHash) {
            AppUtils.applyCompositeKeyHash(contentColumnHash, composerImpl, contentColumnHash, setKeyHash)
        }
        val setModifier = z0.j_2.d
        O.d_2.U(setModifier, composerImpl, contentColumnNodeModifier)

        // Header: product image, title and list price
        val centerVertically = a0.b_2.n
        val startArrangement = s.m_2.a
        // The header row pairs the start arrangement with centerVertically, so the 60-unit image
        // and the title column line up on their centers.
        val headerRowPolicy = s.r0_2.b(startArrangement, centerVertically, composerImpl, 48)
        val headerRowHash = composerImpl.P_3
        val headerRowLocals = composerImpl.m()
        val headerRowNodeModifier = a0.a.d(composerImpl, modifier)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setMeasurePolicy, composerImpl, headerRowPolicy)
        O.d_2.U(setLocals, composerImpl, headerRowLocals)
        if (composerImpl.O_3 || composerImpl.M() != headerRowHash) {
            AppUtils.applyCompositeKeyHash(headerRowHash, composerImpl, headerRowHash, setKeyHash)
        }
        O.d_2.U(setModifier, composerImpl, headerRowNodeModifier)
        val firstImage = y2.k_2.M(item.product.images)
        val imageModifier = androidx.compose.foundation.layout.c_2.m(modifier, 60f)
        val cornerRadius = 12f
        // Coil's AsyncImage receives firstImage with a null content description, shaped from
        // cornerRadius 12. The same 12 is reused as the gap after the image, as the spacing
        // between the controls columns, and as the shape of every field below.
        SingletonAsyncImageKt.AsyncImage_gl8XCv8(
            firstImage, null, P.F.p(imageModifier, z.e_2.a(cornerRadius)), null, null, null, x0.i_2.a, 0.0f,
            null, 0, false, null, composerImpl, 1572912, 0, 4024
        )
        s.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.q(modifier, cornerRadius))
        val titleColumnModifier = RowScopeInstance.a(1.0f)
        val titleColumnPolicy = s.x_2.a(topArrangement, startAlignment, composerImpl, 0)
        val titleColumnHash = composerImpl.P_3
        val titleColumnLocals = composerImpl.m()
        val titleColumnNodeModifier = a0.a.d(composerImpl, titleColumnModifier)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setMeasurePolicy, composerImpl, titleColumnPolicy)
        O.d_2.U(setLocals, composerImpl, titleColumnLocals)
        if (composerImpl.O_3 || composerImpl.M() != titleColumnHash) {
            AppUtils.applyCompositeKeyHash(titleColumnHash, composerImpl, titleColumnHash, setKeyHash)
        }
        O.d_2.U(setModifier, composerImpl, titleColumnNodeModifier)
        val title = item.product.title
        val titleWeight = N0.k_2.i
        x4.b(title, null, 0L, P.D_2.g0(15), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131030)
        // A new fa locale is built on each pass. A null product price becomes 0L, and a
        // one-element argument array, the count 1, this locale, the %,d pattern and a fixed suffix
        // all go to formatWithSuffix.
        val locale = Locale("fa")
        val price = item.product.price
        val priceText = AppUtils.formatWithSuffix(
            arrayOf<Any?>(price ?: 0L), 1, locale, "%,d",
            " \u062a\u0648\u0645\u0627\u0646"
        )
        val colorSchemeLocal = K.t0_2.a
        // The price color is read from the current ColorScheme during composition, so it follows
        // the theme rather than being fixed.
        x4.b(priceText, null, (composerImpl.k(colorSchemeLocal) as ColorScheme).a, P.D_2.g0(13), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026)
        // These two calls close the title column and then the header row, the reverse of the order
        // in which they were opened.
        composerImpl.q(true)
        composerImpl.q(true)
        s.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, sectionSpacing))
        // This separator between the header and the controls gets a color derived from the
        // scheme's A color with the factor 0.05.
        K.y1_2.f(null, 0.0f, h0.u_2.b((composerImpl.k(colorSchemeLocal) as ColorScheme).A, 0.05f), composerImpl, 0, 3)

        // Quantity stepper and offered price side by side
        val controlsRowModifier = A.c0_2.d(modifier, sectionSpacing, composerImpl, modifier, 1.0f)
        // The top-aligned controls row puts 12 between the quantity and price columns, so columns
        // of different heights start level.
        val controlsArrangement = s.m_2.g(cornerRadius)
        val topAlignment = a0.b_2.m
        val controlsRowPolicy = s.r0_2.b(controlsArrangement, topAlignment, composerImpl, 6)
        val controlsRowHash = composerImpl.P_3
        val controlsRowLocals = composerImpl.m()
        val controlsRowNodeModifier = a0.a.d(composerImpl, controlsRowModifier)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setMeasurePolicy, composerImpl, controlsRowPolicy)
        O.d_2.U(setLocals, composerImpl, controlsRowLocals)
        if (composerImpl.O_3 || composerImpl.M() != controlsRowHash) {
            AppUtils.applyCompositeKeyHash(controlsRowHash, composerImpl, controlsRowHash, setKeyHash)
        }
        O.d_2.U(setModifier, composerImpl, controlsRowNodeModifier)
        val quantityColumnModifier = RowScopeInstance.a(1.0f)
        val quantityColumnPolicy = s.x_2.a(topArrangement, startAlignment, composerImpl, 0)
        val quantityColumnHash = composerImpl.P_3
        val quantityColumnLocals = composerImpl.m()
        val quantityColumnNodeModifier = a0.a.d(composerImpl, quantityColumnModifier)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setMeasurePolicy, composerImpl, quantityColumnPolicy)
        O.d_2.U(setLocals, composerImpl, quantityColumnLocals)
        if (composerImpl.O_3 || composerImpl.M() != quantityColumnHash) {
            AppUtils.applyCompositeKeyHash(quantityColumnHash, composerImpl, quantityColumnHash, setKeyHash)
        }
        O.d_2.U(setModifier, composerImpl, quantityColumnNodeModifier)
        val labelSize = P.D_2.g0(12)
        val labelColor = h0.u_2.c
        x4.b("\u062a\u0639\u062f\u0627\u062f:", null, labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0, 131058)
        val smallSpacing = 4f
        val stepperModifier = androidx.compose.foundation.layout.a.l(
            P2.e_2.o(
                androidx.compose.foundation.layout.a.n(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13), 1f,
                h0.u_2.b(h0.u_2.d, 0.5f), z.e_2.a(cornerRadius)
            ),
            smallSpacing, 0.0f, 2
        )
        val stepperRowPolicy = s.r0_2.b(startArrangement, centerVertically, composerImpl, 48)
        val stepperRowHash = composerImpl.P_3
        val stepperRowLocals = composerImpl.m()
        val stepperRowNodeModifier = a0.a.d(composerImpl, stepperModifier)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setMeasurePolicy, composerImpl, stepperRowPolicy)
        O.d_2.U(setLocals, composerImpl, stepperRowLocals)
        if (composerImpl.O_3 || composerImpl.M() != stepperRowHash) {
            AppUtils.applyCompositeKeyHash(stepperRowHash, composerImpl, stepperRowHash, setKeyHash)
        }
        O.d_2.U(setModifier, composerImpl, stepperRowNodeModifier)
        // W with this fixed key and the q(false) below bracket the cached increment lambda. Each
        // cached lambda in the method uses its own distinct key.
        composerImpl.W(-979044031)
        // The lambda is rebuilt when f reports a new onUpdateQuantity, when h reports a new item,
        // or when M() still returns the empty marker O.l_2.a. Otherwise the stored lambda is
        // reused. Kotlin's or is not short-circuit, so both checks always run.
        val incrementChanged = composerImpl.f(onUpdateQuantity) or composerImpl.h(item)
        var incrementAction: Any? = composerImpl.M()
        val emptySlot = O.l_2.a
        if (incrementChanged || incrementAction === emptySlot) {
            // No upper limit is checked here; from quantity 5 a tap sends 6 to onUpdateQuantity.
            incrementAction = { onUpdateQuantity(item.quantity + 1) }
            composerImpl.g0(incrementAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onIncrement = incrementAction as () -> Unit
        composerImpl.q(false)
        K.y1_2.g(onIncrement, null, false, null, null, ComposableSingletonsMultiProductProposalBuilderScreenKt.lambda_4, composerImpl, 196608, 30)
        // The displayed number is item.quantity itself, so it changes only after the caller
        // supplies an item with the new quantity.
        val quantityText = item.quantity.toString()
        val quantityWeight = N0.k_2.k
        val itemSpacing = 8f
        x4.b(quantityText, androidx.compose.foundation.layout.a.l(modifier, itemSpacing, 0.0f, 2), 0L, 0L, null, quantityWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196656, 0, 131036)
        composerImpl.W(-979029612)
        // This uses the same caching as the increment lambda, with the item and callback checks in
        // the opposite order. Both checks still always run.
        val decrementChanged = composerImpl.h(item) or composerImpl.f(onUpdateQuantity)
        var decrementAction: Any? = composerImpl.M()
        if (decrementChanged || decrementAction === emptySlot) {
            // The quantity never goes below the product's minimum order
            decrementAction = {
                if (item.quantity > item.product.min_order) {
                    // With min_order 3, quantity 4 sends 3 and quantity 3 sends nothing. An item
                    // already below the minimum, say 1, also sends nothing, so the stepper cannot
                    // push it further down.
                    onUpdateQuantity(item.quantity - 1)
                }
            }
            composerImpl.g0(decrementAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onDecrement = decrementAction as () -> Unit
        composerImpl.q(false)
        K.y1_2.g(onDecrement, null, false, null, null, ComposableSingletonsMultiProductProposalBuilderScreenKt.lambda_5, composerImpl, 196608, 30)
        // Closes the stepper row and then the quantity column. The controls row stays open until
        // the price column has been emitted.
        composerImpl.q(true)
        composerImpl.q(true)
        val priceColumnModifier = RowScopeInstance.a(1.5f)
        val priceColumnPolicy = s.x_2.a(topArrangement, startAlignment, composerImpl, 0)
        val priceColumnHash = composerImpl.P_3
        val priceColumnLocals = composerImpl.m()
        val priceColumnNodeModifier = a0.a.d(composerImpl, priceColumnModifier)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setMeasurePolicy, composerImpl, priceColumnPolicy)
        O.d_2.U(setLocals, composerImpl, priceColumnLocals)
        if (composerImpl.O_3 || composerImpl.M() != priceColumnHash) {
            AppUtils.applyCompositeKeyHash(priceColumnHash, composerImpl, priceColumnHash, setKeyHash)
        }
        O.d_2.U(setModifier, composerImpl, priceColumnNodeModifier)
        x4.b(
            "\u0642\u06cc\u0645\u062a \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc (\u062a\u0648\u0645\u0627\u0646):",
            null, labelColor, P.D_2.g0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0,
            131058
        )
        // The field shows item.price through Long.toString, so 1250000 appears without grouping
        // separators, unlike the formatted list price in the header.
        val priceValue = item.price.toString()
        val priceFieldModifier = androidx.compose.foundation.layout.a.n(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13)
        val fieldShape = z.e_2.a(cornerRadius)
        val numberKeyboard = A.o0_2(3, 0, 123)
        val priceStyle = I0.K_2.a((composerImpl.k(F4.a) as Typography).k, (composerImpl.k(colorSchemeLocal) as ColorScheme).a, 0L, quantityWeight, null, 0L, 0, 0L, null, null, 16777210)
        composerImpl.W(709977986)
        // Only onUpdatePrice is checked, because that callback is the only value this lambda
        // captures.
        val priceChanged = composerImpl.f(onUpdatePrice)
        var priceAction: Any? = composerImpl.M()
        if (priceChanged || priceAction === emptySlot) {
            // Keeps only the digits of the typed text; anything unparsable becomes 0
            priceAction = { text: String ->
                val builder = StringBuilder()
                for (index in 0 until text.length) {
                    val ch = text[index]
                    // For example, typing 1,250,000 keeps 1250000. Text without digits leaves an
                    // empty string for B0, and a null result is sent as 0L. Character.isDigit also
                    // accepts digits of other scripts, such as Arabic-Indic ones, so those pass
                    // the filter too.
                    if (Character.isDigit(ch)) {
                        builder.append(ch)
                    }
                }
                val digits = builder.toString()
                val parsed = S2.n_2.B0(digits)
                onUpdatePrice(parsed ?: 0L)
            }
            composerImpl.g0(priceAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onPriceChange = priceAction as (String) -> Unit
        composerImpl.q(false)
        // The shown value always comes from item.price, not from the raw typed text. Stripped
        // characters therefore do not persist once the caller stores the parsed number.
        o2_2.a(priceValue, onPriceChange, priceFieldModifier, false, false, priceStyle, null, null, null, null, null, null, null, false, null, numberKeyboard, null, true, 0, 0, null, fieldShape, null, composerImpl, 384, 12779520, 0, 6127576)
        // Closes the price column and then the controls row, so the spacer below sits outside
        // both.
        composerImpl.q(true)
        composerImpl.q(true)

        // Size and color
        s.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, sectionSpacing))
        val variantColumnModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val variantColumnPolicy = s.x_2.a(topArrangement, startAlignment, composerImpl, 0)
        val variantColumnHash = composerImpl.P_3
        val variantColumnLocals = composerImpl.m()
        val variantColumnNodeModifier = a0.a.d(composerImpl, variantColumnModifier)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setMeasurePolicy, composerImpl, variantColumnPolicy)
        O.d_2.U(setLocals, composerImpl, variantColumnLocals)
        if (composerImpl.O_3 || composerImpl.M() != variantColumnHash) {
            AppUtils.applyCompositeKeyHash(variantColumnHash, composerImpl, variantColumnHash, setKeyHash)
        }
        O.d_2.U(setModifier, composerImpl, variantColumnNodeModifier)
        x4.b("\u0633\u0627\u06cc\u0632 / \u0631\u0646\u06af:", null, labelColor, P.D_2.g0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0, 131058)
        val variantRowModifier = androidx.compose.foundation.layout.a.n(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13)
        // Size and color share one row with 8 between them, top-aligned like the controls row
        // above.
        val variantRowPolicy = s.r0_2.b(s.m_2.g(itemSpacing), topAlignment, composerImpl, 6)
        val variantRowHash = composerImpl.P_3
        val variantRowLocals = composerImpl.m()
        val variantRowNodeModifier = a0.a.d(composerImpl, variantRowModifier)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setMeasurePolicy, composerImpl, variantRowPolicy)
        O.d_2.U(setLocals, composerImpl, variantRowLocals)
        if (composerImpl.O_3 || composerImpl.M() != variantRowHash) {
            AppUtils.applyCompositeKeyHash(variantRowHash, composerImpl, variantRowHash, setKeyHash)
        }
        O.d_2.U(setModifier, composerImpl, variantRowNodeModifier)
        val sizeText = item.size
        // A null size is shown as an empty string. onUpdateSize is passed straight through, with
        // none of the filtering the price field applies.
        val sizeValue = sizeText ?: ""
        val sizeFieldModifier = RowScopeInstance.a(1.0f)
        val sizeShape = z.e_2.a(cornerRadius)
        o2_2.a(sizeValue, onUpdateSize, sizeFieldModifier, false, false, null, null, ComposableSingletonsMultiProductProposalBuilderScreenKt.lambda_6, null, null, null, null, null, false, null, null, null, true, 0, 0, null, sizeShape, null, composerImpl, 12582912, 12582912, 0, 6160248)
        val colorText = item.color
        // A null color is also shown as an empty string, and onUpdateColor receives the field's
        // text unchanged.
        val colorValue = colorText ?: ""
        val colorFieldModifier = RowScopeInstance.a(1.0f)
        val colorShape = z.e_2.a(cornerRadius)
        o2_2.a(colorValue, onUpdateColor, colorFieldModifier, false, false, null, null, ComposableSingletonsMultiProductProposalBuilderScreenKt.lambda_7, null, null, null, null, null, false, null, null, null, true, 0, 0, null, colorShape, null, composerImpl, 12582912, 12582912, 0, 6160248)
        // Closes the size and color row and then its column. The note and photo sections that
        // follow sit directly in the outer column.
        composerImpl.q(true)
        composerImpl.q(true)

        // Note for this item
        s.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, sectionSpacing))
        x4.b(
            "\u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u06a9\u0627\u0644\u0627:",
            null, labelColor, P.D_2.g0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0,
            131058
        )
        val note = item.note
        // A null note is shown as an empty string, and onUpdateNote is wired in directly, with no
        // cached wrapper lambda around it.
        val noteValue = note ?: ""
        o2_2.a(
            noteValue, onUpdateNote,
            androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, smallSpacing, 0.0f, 0.0f, 13),
            false, false, null, null, null, null, null, null, null, null, false, null, null, null,
            true, 0, 0, null, z.e_2.a(cornerRadius), null, composerImpl, 384, 12582912, 0, 6160376
        )

        // Attached photos
        s.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, sectionSpacing))
        x4.b(
            "\u0639\u06a9\u0633\u200c\u0647\u0627\u06cc \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u06a9\u0627\u0644\u0627:",
            null, labelColor, P.D_2.g0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0,
            131058
        )
        // Only 8 separates this label from the photo row, a smaller gap than the 16 used between
        // sections.
        s.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, itemSpacing))
        val photosArrangement = s.m_2.g(itemSpacing)
        composerImpl.W(1862251124)
        // The photo row content is rebuilt when item, onRemovePhoto or photoLauncher changes. All
        // three checks run because they are combined with or.
        val photosChanged = composerImpl.h(item) or composerImpl.f(onRemovePhoto) or composerImpl.h(photoLauncher)
        var photosContent: Any? = composerImpl.M()
        if (photosChanged || photosContent === emptySlot) {
            // The number of attachment tiles equals attachments.size. Their content types come
            // from OfferSubmissionItemsDefault3 over the same list, and each tile's content comes
            // from AttachmentItemContent, which also receives onRemovePhoto.
            photosContent = { lazyRow: LazyListScope ->
                val attachments = item.attachments
                val defaultContentType = OfferSubmissionItemsDefault1
                val size = attachments.size
                val contentType = OfferSubmissionItemsDefault3(defaultContentType, attachments)
                val itemContent = AttachmentItemContent(attachments, onRemovePhoto)
                val composableItem: K2.g_2 = W.a(-632812321, itemContent, true)
                (lazyRow as LazyListScope).s(size, null, contentType, composableItem)
                // The add-photo tile shows only while fewer than three photos are attached
                if (item.attachments.size < 3) {
                    // With 2 attachments the row holds 2 photo tiles plus this tile. With 3
                    // attachments there is no add tile, and a list already holding 4 shows none
                    // either.
                    val addPhoto = AddPhotoItemContent(photoLauncher)
                    lazyRow.item { addPhoto(this) }
                }
            }
            composerImpl.g0(photosContent)
        }
        @Suppress("UNCHECKED_CAST")
        val photosRow = photosContent as (LazyListScope) -> Unit
        composerImpl.q(false)
        // The cached photosRow lambda becomes the row's content, with 8 between tiles.
        Q.e_2.i(null, null, null, false, photosArrangement, null, null, false, photosRow, composerImpl, 24576, 239)
        // Closes the outer content column opened at the top of the method, balancing the first
        // a0().
        composerImpl.q(true)
    }
}
