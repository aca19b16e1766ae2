package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.draretor.app.ui.DraretorTopBar

/**
 * The rules page: a card for each rule section, then the date of the last update. The app holds no
 * rule text, so the list of sections is empty.
 */
@Composable
fun RulesScreen(navController: NavHostController) {
    val sections = emptyList<RuleSection>()
    Scaffold(topBar = { DraretorTopBar(Screen.Rules.title, { navController.popBackStack() }) }) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            buildRulesList(sections, this)
            item(content = ComposableSingletonsRulesScreenKt.lambda_1)
        }
    }
}

/** The rule cards of the list, one a section. */
fun buildRulesList(sections: List<RuleSection>, scope: LazyListScope): Any {
    scope.items(sections) { RuleCard(it) }
    return Unit
}

@Composable
fun RuleCard(section: RuleSection) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Text(section.title, modifier = Modifier.padding(16.dp), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
        Text(section.content, modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

// Recomposition bridges of the Java lambda classes (see runComposable).

fun invokeRulesScreen(navController: NavHostController, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { RulesScreen(navController) }

fun invokeRuleCard(section: RuleSection, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { RuleCard(section) }
