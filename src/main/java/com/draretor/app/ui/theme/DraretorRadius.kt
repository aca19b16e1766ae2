package com.draretor.app.ui.theme

import androidx.compose.runtime.Immutable

/**
 * Corner radius tokens of the theme, read through DraretorTheme.getRadius (LocalDraretorRadius).
 */
@Immutable
class DraretorRadius
