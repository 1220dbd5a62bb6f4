/*
 * Shows a swipeable guide in which each page has a title text above an image, with a skip text at
 * the top and a complete button on the last page. The skip text and the complete button both run
 * the same callback. That callback clears a flag in viewModel.preferenceStore and launches
 * LoginViewModelOnBoardingCoroutine in the view model's scope. Leaving the screen does not happen
 * on the click itself: a LaunchedEffect collects viewModel.loginEventFlow and calls onComplete
 * only when the LoginLoading instance arrives. OnBoardingPager does not know about the view model
 * and gets only painters, texts and a click callback.
 */
package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.ui.DotIndicator
import app.ui.FilledButton
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.account.LoginViewModel
import com.vellemex.ikeyconnect.ui.account.LoginViewModelOnBoardingCoroutine
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.launch

@Composable
fun OnBoardingScreen(viewModel: LoginViewModel, onComplete: () -> Unit) {
    // Images and descriptions are paired by page index, and the pager takes its page count from
    // images, so descriptions must have at least as many entries or the page lookup throws.
    val images = listOf(
        painterResource(id = R.drawable.ic_guide_one),
        painterResource(id = R.drawable.ic_guide_two),
        painterResource(id = R.drawable.ic_guide_three)
    )
    val descriptions = listOf(
        stringResource(id = R.string.guiding_one_title),
        stringResource(id = R.string.guiding_two_title),
        stringResource(id = R.string.guiding_three_title)
    )
    // With Unit as the key, the collector starts once when the screen enters composition, is not
    // restarted on recomposition, and is cancelled when the screen leaves. Any login result other
    // than LoginLoading is ignored here.
    LaunchedEffect(key1 = Unit) {
        viewModel.loginEventFlow.collect {
            if (it == LoginViewModel.LoginResult.LoginLoading.INSTANCE) {
                onComplete()
            }
        }
    }

    OnBoardingPager(images, descriptions) {
        // The flag is set before the launch, and the launch runs in viewModelScope, so it is not
        // cancelled when this composable leaves composition.
        viewModel.preferenceStore.setFlag(false)
        viewModel.viewModelScope.launch { LoginViewModelOnBoardingCoroutine(viewModel) }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnBoardingPager(painters: List<Painter>, descriptions: List<String>, onBtnClick: () -> Unit) {
    // The pager state keeps the current page across recompositions and starts at page 0.
    val state = rememberPagerState()
    val textStyle = TextStyle(
        color = colorResource(id = R.color.primaryVariant),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
    val skipTxt = stringResource(id = R.string.global_skip_uppercase)
    // This one count drives the number of pages, the number of dots and the last-page test below.
    val count = painters.size

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.space_24))
                .height(dimensionResource(id = R.dimen.space_24)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // Skip is shown on every page, so the guide can be finished from any page through the
            // same callback as the complete button.
            Text(
                text = skipTxt,
                modifier = Modifier
                    .clickable { onBtnClick() },
                style = textStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            )
        }
        // The weight gives the pager all the height left over by the skip row and the bottom
        // indicator block.
        HorizontalPager(
            count = count,
            state = state,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Each page scrolls vertically, so long text or a tall image is not clipped on short
            // screens. The lambda parameter is the page index.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = R.dimen.space_24))
                ) {
                    Text(
                        text = descriptions[it],
                        style = textStyle
                    )
                }
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = R.dimen.space_24)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painters[it],
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
        // With a single page, neither the dots nor the complete button are shown, and only skip
        // can finish the guide.
        if (count > 1) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.space_32)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DotIndicator(
                    totalDots = count,
                    selectedIndex = state.currentPage,
                    dotSize = dimensionResource(id = R.dimen.space_6),
                    selectedColor = colorResource(id = R.color.primary),
                    unSelectedColor = colorResource(id = R.color.primaryVariant),
                    spacing = 4
                )
                Spacer(modifier = Modifier.fillMaxWidth().height(dimensionResource(id = R.dimen.space_24)))
                // For example, with count 3 the button appears only when currentPage is 2, because
                // 2 + 1 == 3. Pages 0 and 1 get a fixed spacer in its place.
                if (state.currentPage + 1 == count) {
                    FilledButton(
                        text = stringResource(id = FirmwareModels.globalCompleteResId),
                        onClick = onBtnClick
                    )
                } else {
                    Spacer(modifier = Modifier.fillMaxWidth().height(dimensionResource(id = R.dimen.space_41)))
                }
                Spacer(modifier = Modifier.fillMaxWidth().height(dimensionResource(id = R.dimen.space_24)))
            }
        }
    }
}
