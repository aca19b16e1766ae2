/*
 * Shows the request flow's top bar, picking its title from the current step and wiring a back
 * action. The currentStep state is shared with the screen that owns the flow. invoke reads it, so
 * the title recomposes on each step change. handleStepAction writes it to go back one step, or
 * leaves the screen through the NavController.
 */
package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.draretor.app.ui.DraretorTopBar

class RequestTopBarTitle(
    private val isEditing: Boolean,
    private val profile: UserProfile,
    private val navController: NavController,
    private val currentStep: MutableState<RequestStep>,
) {

    @Composable
    operator fun invoke() {
        val step = currentStep.value
        // FORM_CONTENT and any other step not listed fall through to a title chosen only by
        // whether an existing ad is being edited.
        val title = when (step) {
            RequestStep.INITIAL_TYPE -> "نوع درخواست"
            RequestStep.PREVIEW -> "بررسی درخواست"
            RequestStep.SUCCESS -> "ثبت نهایی"
            else -> if (isEditing) "ویرایش آگهی" else "ثبت آگهی جدید"
        }

        // کنترل‌کننده بازگشت در کامپوزشن‌های مجدد حفظ می‌شود
        val onBackAction = remember<() -> Unit>(isEditing, profile, navController) {
            { handleStepAction(isEditing, profile, navController, currentStep) }
        }

        // currentStep is not one of the remember keys because the lambda reads its value at click
        // time, so the right step is used without rebuilding the handler.
        DraretorTopBar(
            title,
            onBackAction
        )
    }

    companion object {
        @JvmStatic
        fun handleStepAction(
            isEditing: Boolean,
            profile: UserProfile,
            navController: NavController,
            currentStep: MutableState<RequestStep>
        ): Any {
            // Back from PREVIEW returns to FORM_CONTENT and back from SUCCESS leaves the screen.
            // For example, with FORM_CONTENT, isEditing false and role PRODUCER, the step is left
            // unchanged and navigateUp runs.
            when (currentStep.value) {
                RequestStep.PREVIEW -> currentStep.value = RequestStep.FORM_CONTENT
                RequestStep.SUCCESS -> navController.navigateUp()
                RequestStep.FORM_CONTENT -> {
                    // هنگام ایجاد آگهی، کاربران غیرتولیدکننده به انتخاب نوع برمی‌گردند
                    if (!isEditing && profile.role != UserRole.PRODUCER) currentStep.value =
                        RequestStep.INITIAL_TYPE
                    else navController.navigateUp()
                }

                else -> navController.navigateUp()
            }
            // The Unit result is ignored by the remembered back lambda.
            return Unit
        }
    }
}
