/*
 * Fills a lazy-grid item with InstagramProfileHeader, handing it the profile, flags, view models
 * and three click handlers built from this object's fields. Each handler is a companion function
 * that reads only its arguments. The image handler sets showImageSourceDialog for owners. The chat
 * handler asks ChatViewModel for a chat and passes the returned id to onChatCreated. The proposal
 * handler chooses between login, the proposal builder and the guide. The two MutableState fields
 * are only ever set to true here, never back to false.
 */
package com.draretor.app

import android.content.Context
import android.widget.Toast
import com.draretor.app.data.model.PublicProfile
import x1.*
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavHostController

class PublicProfileScreenKtPublicProfileScreen9_1_1_2(
    private val profile: PublicProfile,
    private val isOwner: Boolean,
    private val isLoggedIn: Boolean,
    private val viewModel: PublicProfileViewModel,
    private val authViewModel: AuthViewModel,
    private val navController: NavHostController,
    private val chatViewModel: ChatViewModel,
    private val context: Context,
    private val marketplaceViewModel: MarketplaceViewModel,
    private val showImageSourceDialog: MutableState<Boolean>,
    private val showProposalGuide: MutableState<Boolean>
) : Function3<LazyGridItemScope, O.m_2, Int, Unit> {

    override fun invoke(item: LazyGridItemScope, composer: O.m_2, changed: Int) {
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
        fun onChatClick(
            isLoggedIn: Boolean,
            chatViewModel: ChatViewModel,
            profile: PublicProfile,
            navController: NavHostController,
            context: Context
        ) {
            // Logged-out users never reach findOrCreateChat. Logged-in users call it with the
            // profile id and null for the other three arguments.
            if (isLoggedIn) {
                // The callback may receive a null id. onChatCreated answers that case with a toast
                // instead of a route.
                chatViewModel.findOrCreateChat(profile.id, null, null, null) { chatId ->
                    onChatCreated(navController, context, chatId)
                }
            } else {
                NavController.n(navController, Screen.Login.route, null, 6)
            }
        }

        fun openImageSourceDialog(showImageSourceDialog: MutableState<Boolean>, isOwner: Boolean) {
            // A click from a non-owner leaves the state untouched, so only an owner click can turn
            // the flag on.
            if (isOwner) {
                // Sets the screen's delegated dialog state
                showImageSourceDialog.value = true
            }
        }

        fun onChatCreated(navController: NavHostController, context: Context, chatId: String?) {
            if (chatId != null) {
                // A chat id of "abc" gives the route "chat_detail/abc".
                NavController.n(navController, "chat_detail/" + chatId, null, 6)
            } else {
                // The 0 passed as the duration is the value of Toast.LENGTH_SHORT.
                Toast.makeText(context, "خطا در ایجاد گفتگو", 0).show()
            }
        }

        fun onProposalButtonClick(
            isLoggedIn: Boolean,
            navController: NavHostController,
            marketplaceViewModel: MarketplaceViewModel,
            showProposalGuide: MutableState<Boolean>
        ) {
            // Login is checked first, so a logged-out user is sent to login even when items are
            // selected. A logged-in user with at least one selected item goes to the proposal
            // builder. Only a logged-in user with an empty selection gets the guide.
            if (!isLoggedIn) {
                NavController.n(navController, Screen.Login.route, null, 6)
            } else if (marketplaceViewModel.selectedItems.isNotEmpty()) {
                NavController.n(navController, Screen.MultiProductProposalBuilder.route, null, 6)
            } else {
                // Sets the screen's delegated proposal-guide state
                showProposalGuide.value = true
            }
        }
    }
}
