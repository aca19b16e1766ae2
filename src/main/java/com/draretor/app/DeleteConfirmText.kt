/*
 * Shows the delete-confirmation prompt, choosing between two messages by isRealDelete.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class DeleteConfirmText(
    private val isRealDelete: Boolean
) {
    @Composable
    operator fun invoke() {
        // A true flag asks about removing the deal from history; false asks about cancelling it
        // and warns that fulfilment stops.
        Text(
            if (isRealDelete)
                "آیا از حذف این معامله از تاریخچه اطمینان دارید؟"
            else
                "آیا از لغو این معامله اطمینان دارید؟ این عمل باعث توقف فرایند تأمین کالا می\u200Cشود."
        )
    }
}
