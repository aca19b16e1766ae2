package com.draretor.app.ui.theme

import androidx.compose.runtime.Immutable

/**
 * Spacing tokens of the theme, read through DraretorTheme.getSpacing (LocalDraretorSpacing).
 */
@Immutable
class DraretorSpacing
