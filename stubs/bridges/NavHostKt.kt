// Bridge: navigation-compose's NavHost(navController, startDestination, modifier, route, builder) as the Java code calls
// it (with one $changed and one $default mask); current navigation-compose hides that overload from Java, so this one
// hands on to the NavHost that replaced it.
@file:JvmName("NavHostKt")

package bridges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    androidx.navigation.compose.NavHost(navController, startDestination, modifier, route = route, builder = builder)
}
