/*
 * Builds the proposal label by joining fixed text, the current size of selectedItems and more
 * fixed text, then passes it to K.x4.b. For example, three selected items place 3 in the middle.
 */
package com.draretor.app

class PublicProfileScreenKtPublicProfileScreen8_1(private val marketplaceViewModel: MarketplaceViewModel) :
    Function2<O.m_2, Int, Unit> {

    override fun invoke(composer: O.m_2, changed: Int) {
        K.x4.b(
            "ثبت پیشنهاد (" + marketplaceViewModel.selectedItems.size + " کالا)",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070
        )
    }
}
