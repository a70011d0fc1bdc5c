/*
 * Builds an onboarding screen for a Fragment with Jetpack Compose. onCreateView returns a
 * ComposeView that wraps MainViews in the app theme, a background Surface and a Scaffold with a
 * custom toolbar. MainViews paints a stretched backdrop and stacks, against the bottom edge, the
 * caption lines from CaptionTextView, an intro paragraph, a button and a tappable privacy text.
 * Every string except two literals is read from the Fragment's resources. The toolbar and button
 * get empty callbacks, so only the privacy text reacts to input, by checking connectivity.
 */
package com.lanlato.phonecallerid.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.composeviews.ComposeUtils
import com.lanlato.phonecallerid.helper.CommonMethod
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.ui.theme.PhoneCallerIDTheme
import com.lanlato.phonecallerid.ui.theme.primary

class GetStartedFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than to the window, so the
            // composition is released when the view is destroyed and rebuilt on the next
            // onCreateView, for example on back-stack return.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                PhoneCallerIDTheme {
                    // A surface container using the 'background' color from the theme
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        // The toolbar gets the privacy policy string as its title, two true flags,
                        // a no-op callback and the ComposeView's own context, since `context`
                        // inside apply resolves to the View's property.
                        Scaffold(
                            topBar = {
                                ComposeUtils.CustomToolbarScreen(
                                    resources.getString(R.string.privacy_Policy),
                                    true,
                                    true,
                                    {},
                                    context
                                )
                            },
                        ) {
                            MainViews()
                        }
                    }
                }
            }
        }
    }


    /**
     * Draws three left-aligned caption lines at 46sp, mixing weights word by word: bold text_one
     * then light caller, light id_phone then bold "Call", and finally light blocker on its own.
     */
    @Composable
    private fun CaptionTextView() {
        // The two styles share colour, size, letter spacing and 56sp line height and differ only
        // in weight and font family, so bold and light words in one row keep the same line box.
        val style: TextStyle = TextStyle(
            color = Color.White,
            fontSize = 46.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = ComposeUtils.montserrat_bold,
            letterSpacing = 0.5.sp,
            lineHeight = 56.sp

        )

        val plainText: TextStyle = TextStyle(
            color = Color.White,
            fontSize = 46.sp,
            fontWeight = FontWeight.Light,
            fontFamily = ComposeUtils.montserrat_regular,
            letterSpacing = 0.5.sp,
            lineHeight = 56.sp
        )


        // Each caption line uses the same 16dp start inset with no other padding, so all three
        // lines share one left edge.
        val modifier1 =
            Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            )


        // CenterVertically lines up the bold and light words of this row on a shared centre even
        // if their heights differ.
        Row(
            modifier = modifier1,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            val text = resources.getString(R.string.text_one)

            ComposeUtils.AddTextViewFullwidith(
                text,
                style = style,
                textAlign = TextAlign.Start,
            )

            val caller = resources.getString(R.string.caller)

            Text(
                text = caller,
                style = plainText,
                textAlign = TextAlign.Start,
            )
        }



        val modifier =
            Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            )


        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            val text_two = resources.getString(R.string.id_phone)

            ComposeUtils.AddTextViewFullwidith(
                text_two,
                style = plainText,
                textAlign = TextAlign.Start,
            )


            val text_three = "Call"

            ComposeUtils.AddTextViewFullwidith(
                text_three,
                style = style,
                textAlign = TextAlign.Start,
            )
        }


        val captionText_three = resources.getString(R.string.blocker)


        val modifier_four =
            Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            )

        Text(
            text = captionText_three,
            modifier = modifier_four,
            color = Color.White,
            textAlign = TextAlign.Start,
            style = plainText

        )

    }


    @Composable
    fun MainViews() {

        // paint with FillBounds stretches the drawable to the Box's full size regardless of its
        // aspect ratio, and draws it behind all children.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painterResource(id = R.drawable.back_splash),
                    contentScale = ContentScale.FillBounds
                )
            ,
            contentAlignment = Alignment.TopStart,

            ) {
            // Read here during composition because the click lambda below runs outside
            // composition, where LocalContext cannot be queried.
            val context = LocalContext.current
            // Bottom arrangement over full height pushes the whole stack down, so the caption
            // lands nearest the top of the group and the privacy text against the bottom edge.
            Column(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {



                CaptionTextView()


                val span = resources.getString(R.string.intro)
                // The intro paragraph is justified in white at labelLarge size; its trailing
                // lambda is empty.
                ComposeUtils.AddTextViewFullWidth(
                    span,
                    MaterialTheme.typography.labelLarge,
                    Color.White,
                    TextAlign.Justify,
                    {}
                )




                val txt_Started = resources.getString(R.string.tv_get_started)
                // The button's click handler is empty; only the theme's primary colour is
                // supplied.
                ComposeUtils.StyledButton(txt_Started, {}, primary)


                val privacyPolicy = "Privacy Policy"


                ComposeUtils.SelectableTextField(
                    privacyPolicy,
                    MaterialTheme.typography.labelMedium,
                    Color.White,
                    TextAlign.Center,
                    {
                        // Only the offline case does anything: a toast-style message is shown
                        // through RequestHelper; with a connection the tap has no visible effect
                        // here.
                        if (!CommonMethod.isNetworkAvailable(context)) {
                            RequestHelper.showMessage(
                                resources.getString(R.string.no_internet_conection),
                                context
                            )
                        }
                    }
                )



            }
        }
    }


    /**
     * Renders MainViews inside the theme only, without the Surface or Scaffold, so the preview
     * shows no toolbar.
     */
    @Preview(showBackground = true)
    @Composable
    fun GreetingPreview() {
        PhoneCallerIDTheme {
            MainViews()
        }
    }

}
