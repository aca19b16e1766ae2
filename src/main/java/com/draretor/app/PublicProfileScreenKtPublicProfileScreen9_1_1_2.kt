package com.draretor.app

import android.content.Context
import android.widget.Toast
import com.draretor.app.data.model.PublicProfile
import x1.*

class PublicProfileScreenKtPublicProfileScreen9_1_1_2(
    private val profile: PublicProfile,
    private val isOwner: Boolean,
    private val isLoggedIn: Boolean,
    private val viewModel: PublicProfileViewModel,
    private val authViewModel: AuthViewModel,
    private val navController: x1.A_2,
    private val chatViewModel: ChatViewModel,
    private val context: Context,
    private val marketplaceViewModel: MarketplaceViewModel,
    private val showImageSourceDialog: O.e0_2<Boolean>,
    private val showProposalGuide: O.e0_2<Boolean>
) : Function3<u.k_2, O.m_2, Int, Unit> {

    override fun invoke(item: u.k_2, composer: O.m_2, changed: Int) {
        // For non-owners a tap on the image does nothing; only owners open the source dialog.
        val imageClick = { openImageSourceDialog(showImageSourceDialog, isOwner) }
        val chatClick = { onChatClick(isLoggedIn, chatViewModel, profile, navController, context) }
        val proposalClick = { onProposalButtonClick(isLoggedIn, navController, marketplaceViewModel, showProposalGuide) }
        InstagramProfileHeader(
            profile,
            isOwner,
            isLoggedIn,
            viewModel,
            authViewModel,
            navController,
            imageClick,
            chatClick,
            proposalClick,
            composer,
            0
        )
    }

    companion object {
        /**
         * Guests go to login; findOrCreateChat runs only for logged-in users, and navigation waits
         * for its callback.
         */
        fun onChatClick(
            isLoggedIn: Boolean,
            chatViewModel: ChatViewModel,
            profile: PublicProfile,
            navController: x1.A_2,
            context: Context
        ) {
            if (isLoggedIn) {
                chatViewModel.findOrCreateChat(profile.id, null, null, null) { chatId ->
                    onChatCreated(navController, context, chatId)
                }
            } else {
                x1.m_2.n(navController, Screen.Login.route, null, 6)
            }
        }

        fun openImageSourceDialog(showImageSourceDialog: O.e0_2<Boolean>, isOwner: Boolean) {
            if (isOwner) {
                // Sets the screen's delegated dialog state
                showImageSourceDialog.value = true
            }
        }

        /**
         * A null chatId means the chat could not be created: show a short toast and stay on the
         * profile.
         */
        fun onChatCreated(navController: x1.A_2, context: Context, chatId: String?) {
            if (chatId != null) {
                x1.m_2.n(navController, "chat_detail/" + chatId, null, 6)
            } else {
                Toast.makeText(context, "خطا در ایجاد گفتگو", 0).show()
            }
        }

        fun onProposalButtonClick(
            isLoggedIn: Boolean,
            navController: x1.A_2,
            marketplaceViewModel: MarketplaceViewModel,
            showProposalGuide: O.e0_2<Boolean>
        ) {
            // Login is checked before the selection, so a guest with selected items still lands on
            // login.
            if (!isLoggedIn) {
                x1.m_2.n(navController, Screen.Login.route, null, 6)
            } else if (marketplaceViewModel.selectedItems.isNotEmpty()) {
                x1.m_2.n(navController, Screen.MultiProductProposalBuilder.route, null, 6)
            } else {
                // Sets the screen's delegated proposal-guide state
                showProposalGuide.value = true
            }
        }
    }
}
