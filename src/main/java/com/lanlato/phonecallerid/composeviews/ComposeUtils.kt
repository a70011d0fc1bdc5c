/*
 * Reusable Compose building blocks for the caller-ID screens: font families, padded buttons and
 * text variants, image boxes, app bars, progress indicators and dialogs, tab rows and a
 * phone-number field. Most pieces are stateless and take their colours, styles and callbacks from
 * the caller. The three dialog helpers differ in lifecycle. progressDialog shows once on first
 * composition and leaves dismissal to the caller. RoundedProgressDialog is dismissed when it
 * leaves composition. KprogressDialog returns an unshown dialog for the caller to show and
 * dismiss. AnimatedTab measures its own width after layout and derives tab and indicator sizes
 * from it, while UsageTab keeps the selected index and feeds it back in.
 */
package com.lanlato.phonecallerid.composeviews

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Window
import androidx.activity.ComponentDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.airbnb.lottie.LottieAnimationView
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.ui.theme.primary
import com.lanlato.phonecallerid.utils.Constants
import kotlinx.coroutines.launch
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.hbb20.CountryCodePicker

/**
 * Shared fonts and composables; the object holds no mutable state, so members can be called from
 * any screen.
 */
object ComposeUtils {

    /**
     * Registers the Montserrat bold file under FontWeight.Bold, so text asking for bold weight in
     * this family resolves to that file.
     */
    val customFontFamily = FontFamily(
        Font(R.font.montserrat_bold, weight = FontWeight.Bold),
    )


    /**
     * Single-font family used by AddTextView and EditTextField for their body text.
     */
    val montserrat_regular = FontFamily(
        Font(R.font.montserrat_regular),
    )


    /**
     * Same bold file as customFontFamily, but registered at the default weight, so it renders bold
     * even when the text style requests normal weight.
     */
    val montserrat_bold = FontFamily(
        Font(R.font.montserrat_bold),
    )


    /**
     * The caller's modifier comes first in the chain, so any size or padding it sets applies
     * outside the divider's own full-width, height and inset steps.
     */
    @Composable
    fun AddDivider(
        dividerWidth: Dp,
        dividerColor: Color,
        dividerThickness: Dp,
        modifier: Modifier
    ) {

        // Background is applied after horizontal padding, so the coloured bar is inset by
        // dividerWidth on each side. Its height is dividerThickness, and RoundedCornerShape(1)
        // gives 1 percent corners.
        Divider(
            modifier = modifier
                .fillMaxWidth()
                .height(dividerThickness)
                .padding(horizontal = dividerWidth)
                .background(dividerColor, RoundedCornerShape(1)),
            color = dividerColor
        )


    }


    /**
     * Filled button whose container takes color. The label keeps the default content colour from
     * ButtonDefaults.
     */
    @Composable
    fun StyledButton(
        text: String,
        onClick: () -> Unit,
        color: Color,
    ) {
        val buttonColors1 = ButtonDefaults.buttonColors(
            containerColor = color,
        )
        val shape = RoundedCornerShape(7.dp)
        // Padding comes before the size steps, so the 58dp height is the button surface. With the
        // 16dp margin on each side, the button occupies 90dp of vertical space.
        val buttonModifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .height(58.dp)
        Button(
            onClick = onClick,
            modifier = buttonModifier,
            shape = shape,
            colors = buttonColors1
        ) {

            Text(text = text)

        }
    }

    /**
     * The height parameter is the surface height inside the 16dp margin; e.g. height 50dp takes
     * 82dp of vertical space in the parent.
     */
    @Composable
    fun StyledOutlineButton(
        text: String,
        onClick: () -> Unit,
        borderColor: Color,
        height: Dp,
        backgroundColor: Color,

        ) {


        val buttonColors1 = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
        )
        val shape = RoundedCornerShape(7.dp)
        // Border follows the padding, so it is drawn around the button surface inside the 16dp
        // margin. The border uses 10 percent corners while the button uses 7dp corners. The label
        // takes the border's colour.
        val buttonModifier = Modifier
            .padding(16.dp)
            .border(1.dp, borderColor, RoundedCornerShape(10))
            .fillMaxWidth()
            .height(height)

        Button(
            onClick = onClick,
            modifier = buttonModifier,
            shape = shape,
            colors = buttonColors1
        ) {

            Text(text = text, color = borderColor)

        }


    }


    /**
     * Because clickable follows padding, only the full-width text area reacts to taps, not the
     * 16dp margin around it.
     */
    @Composable
    fun AddTextViewFullWidth(
        str: String,
        labelSmall: TextStyle,
        color: Color,
        align: TextAlign,
        onClick: () -> Unit
    ) {


        Text(
            text = str,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()


                .clickable { onClick() },
            color = color,
            textAlign = align,
            style = labelSmall
        )

    }

    /**
     * No colour is passed, so the text takes the colour from style, or from the ambient content
     * colour when the style leaves it unspecified.
     */
    @Composable
    fun AddTextViewFullwidith(
        str: String,
        style: TextStyle,
        textAlign: TextAlign
    ) {


        Text(
            text = str,
            modifier = Modifier
                .wrapContentSize().wrapContentSize(),
            textAlign = textAlign,
            style = style
        )

    }


    /**
     * textTint overrides any colour carried by style; the text sizes to its content with no
     * padding.
     */
    @Composable
    fun NormalTextView(
        text: String,
        style: TextStyle,
        textTint: Color,
        textAlign: TextAlign
    ) {


        Text(
            text = text,
            modifier = Modifier
                .wrapContentSize().wrapContentSize(),
            color = textTint,
            textAlign = textAlign,
            style = style
        )

    }

    /**
     * Non-clickable text wrapped to its content with a 16dp margin on every side.
     */
    @Composable
    fun NormalTextViewOnGetStarted(
        str: String,
        labelSmall: TextStyle,
        color: Color,
        align: TextAlign
    ) {


        Text(
            text = str,
            modifier = Modifier
                .padding(16.dp)
                .wrapContentSize().wrapContentSize(),
            color = color,
            textAlign = align,
            style = labelSmall
        )

    }

    /**
     * Full-width tappable text; the touch target is the row inside the 16dp padding, so taps in
     * the margin are ignored.
     */
    @Composable
    fun SelectableTextField(
        str: String,
        labelSmall: TextStyle,
        color: Color,
        align: TextAlign,
        onClick: () -> Unit
    ) {

        Text(
            text = str,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .clickable { onClick() },
            color = color,
            textAlign = align,
            style = labelSmall
        )

    }

    /**
     * clickable is applied after wrapContentSize, so only the text's own bounds respond to taps.
     * The width is not stretched to the parent.
     */
    @Composable
    fun SelectableTextFieldOnGetStarted(
        str: String,
        labelSmall: TextStyle,
        color: Color,
        align: TextAlign,
        onClick: () -> Unit
    ) {


        Text(
            text = str,
            modifier = Modifier
                .padding(16.dp).wrapContentSize()
                .wrapContentSize().clickable { onClick() },
            color = color,
            textAlign = align,
            style = labelSmall
        )

    }

    /**
     * Draws a drawable resource scaled to fit within the available space, inset by 16dp.
     */
    @Composable
    fun CustomImage(
        id: Int,
    ) {
        // Copies the incoming constraints field by field and measures the child with them. It then
        // reports the child's own size at the origin, so sizing is passed through unchanged.
        Box(modifier = Modifier.layout { measurable, constraints ->

            var matchparentConstrains = Constraints(
                minWidth = constraints.minWidth,
                maxWidth = constraints.maxWidth,
                minHeight = constraints.minHeight,
                maxHeight = constraints.maxHeight
            )

            var placeabale = measurable.measure(matchparentConstrains)
            layout(placeabale.width, placeabale.height) {

                placeabale.placeRelative(0, 0)



            }
        }) {

            // fillMaxSize runs before padding, so the image takes the whole box and is then drawn
            // 16dp inside it. ContentScale.Fit keeps the whole picture visible.
            Image(
                painter = painterResource(id = id),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                contentScale = ContentScale.Fit,


                )
        }


    }


    /**
     * Fixed 245 by 591 dp frame, loaded through Coil rather than painterResource so that SVG data
     * can be decoded.
     */
    @Composable
    fun RoundedCardImageView(drawable: Int) {


        Box(modifier = Modifier.size(245.dp, 591.dp).layout { measurable, constraints ->

            var matchparentConstrains = Constraints(
                minWidth = constraints.minWidth,
                maxWidth = constraints.maxWidth,
                minHeight = constraints.minHeight,
                maxHeight = constraints.maxHeight
            )

            var placeabale = measurable.measure(matchparentConstrains)
            layout(placeabale.width, placeabale.height) {

                placeabale.placeRelative(0, 0)

            }
        }) {
            // The Int resource id is the request data, and the SVG decoder factory is registered
            // for this request only. FillWidth scales the image to the frame width while keeping
            // its aspect ratio.
            AsyncImage(

                model = ImageRequest.Builder(LocalContext.current)
                    .decoderFactory(SvgDecoder.Factory())
                    .data(drawable)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),


                contentScale = ContentScale.FillWidth,


                )


        }
    }

    /**
     * Fills the parent and centres the image at its intrinsic size, scaled with Fit so it is not
     * cropped.
     */
    @Composable
    fun RoundedCardImage(id: Int) {

        Box(
            modifier = Modifier.fillMaxSize().layout { measurable, constraints ->

                var matchparentConstrains = Constraints(
                    minWidth = constraints.minWidth,
                    maxWidth = constraints.maxWidth,
                    minHeight = constraints.minHeight,
                    maxHeight = constraints.maxHeight
                )

                var placeabale = measurable.measure(matchparentConstrains)
                layout(placeabale.width, placeabale.height) {

                    placeabale.placeRelative(0, 0)

                }
            }, contentAlignment = Alignment.Center
        ) {

            AsyncImage(

                model = ImageRequest.Builder(LocalContext.current)
                    .decoderFactory(SvgDecoder.Factory())
                    .data(id)
                    .build(),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
                contentScale = ContentScale.Fit,


                )


        }

    }

    /**
     * App bar showing str as the title, with the select_back drawable inside the navigation
     * IconButton. Colours come from the TopAppBar defaults.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Toolbar(mContext: Context, str: String) {
        val c_ctx = LocalContext.current.applicationContext
        TopAppBar(
            title = {
                Text(text = str)
            },

            navigationIcon = {
                IconButton(onClick = {}) {
                    var painter = painterResource(id = R.drawable.select_back)
                    Image(painter = painter, contentDescription = "back_button")
                }
            }
        )

    }

    /**
     * The Activity to finish comes from LocalContext.current, not from the context parameter. If
     * that context is not an Activity, the safe cast yields null and tapping back does nothing.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CustomToolbarScreen(
        title: String,
        isBack: Boolean,
        showBackButton: Boolean,
        onBackButtonClick: () -> Unit,
        context: Context
    ) {
        val context = LocalContext.current
        val activity = context as? Activity
        val coroutineScope = rememberCoroutineScope()
        val shouldNavigateBack = remember { mutableStateOf(false) }


        // Title text is opaque white over the app's primary colour; the same primary is also
        // painted behind the bar by the background modifier.
        val topAppBarColors = TopAppBarDefaults.smallTopAppBarColors(
            containerColor = primary,
            titleContentColor = Color(0xFFFFFFFF)
        )
        TopAppBar(
            title = {
                Text(text = title)
            },
            modifier = Modifier.background(primary),
            navigationIcon = {
                if (isBack && showBackButton) {
                    // Only shown when isBack and showBackButton are true; tapping finishes the
                    // hosting Activity.
                    IconButton(onClick = {
                        coroutineScope.launch { activity?.finish() }
                    }) {
                        Image(
                            painter = painterResource(id = R.drawable.select_back),
                            contentDescription = "back_button"
                        )
                    }
                }
            },
            colors = topAppBarColors
        )
    }


    /**
     * The inner call is fully qualified because this function has the same name; an unqualified
     * call here would resolve to this function and recurse.
     */
    @Composable
    fun CircularProgressIndicator() {
        // A 68dp circular card with the spinner inset 15dp, leaving a 38dp ring drawn with a 7dp
        // stroke.
        Card(
            modifier = Modifier
                .size(68.dp)
                .clip(CircleShape)
                .background(Color.Transparent),
            shape = CircleShape,
            content = {
                androidx.compose.material3.CircularProgressIndicator(
                    color = Color.Black, strokeWidth = 7.dp, modifier = Modifier.padding(15.dp)
                )
            }

        )

    }

    /**
     * The dialog is remembered so recomposition reuses one instance, and show() runs only when
     * it is first created.
     */
    @Composable
    fun progressDialog(context: Context): Dialog {
        val dialog = remember {
            ComponentDialog(context).apply {
                // Window features must be requested before content is set, which is why this runs
                // ahead of setContentView.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Back presses and outside taps cannot close it, so the returned dialog stays up
                // until the caller dismisses it.
                setCancelable(false)
                // The transparent window background leaves only the 150dp white box visible.
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                // The animation is the dialog's own content; ComponentDialog gives it the owners
                // that a ComposeView needs.
                setContentView(ComposeView(context).apply { setContent {
                Box(

                    modifier = Modifier
                        .background(Color.White)
                        .size(150.dp)
                        .padding(16.dp)
                        .layout { measurable, constraints ->
                            val matchparentConstrains = Constraints(
                                minWidth = constraints.minWidth,
                                maxWidth = constraints.maxWidth,
                                minHeight = constraints.minHeight,
                                maxHeight = constraints.maxHeight
                            )
                            val placeable = measurable.measure(matchparentConstrains)
                            layout(placeable.width, placeable.height) {
                                placeable.placeRelative(0, 0)
                            }


                        },
                ) {

                    // The factory runs once to build the Lottie view and start its looping
                    // animation. The empty update block means recomposition never reconfigures it.
                    AndroidView(modifier = Modifier.fillMaxSize(), factory = {
                        val lottieAnimationView = LottieAnimationView(it)
                        lottieAnimationView.setAnimation(R.raw.rhombuslottie)

                        lottieAnimationView.loop(true)

                        lottieAnimationView.playAnimation()

                        lottieAnimationView

                    }, update = {


                    })

                }
                } })
                show()
            }
        }
        return dialog

    }


    @Composable
    fun RoundedProgressDialog(context: Context) {
        // Remembered without a key, so one Dialog is kept for this call site even if context
        // changes.
        val dialog = remember { Dialog(context).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) } }
        // These three calls run on every recomposition and repeat on the same remembered dialog.
        // No content is set on it, so the window itself is empty.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        // Dismisses the dialog when this composable leaves composition, tying its lifetime to the
        // caller's screen.
        DisposableEffect(dialog) { onDispose { dialog.dismiss() } }
        // This box is laid out in the caller's own composition, not inside the dialog window.
        Box(
            modifier = Modifier
                .background(Color.White)
                .padding(start = 16.dp, end = 0.dp, top = 16.dp, bottom = 16.dp)
                .layout { measurable, constraints ->
                    val matchparentConstrains = Constraints(
                        minWidth = constraints.minWidth,
                        maxWidth = constraints.maxWidth,
                        minHeight = constraints.minHeight,
                        maxHeight = constraints.maxHeight
                    )
                    val placeable = measurable.measure(matchparentConstrains)
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(0, 0)
                    }


                }
        ) {

            // A 50dp card with 10 percent corners holding the spinner. The "circle" test tag lets
            // UI tests find it.
            Card(
                modifier = Modifier
                    .size(50.dp)
                    .testTag("circle")
                    .background(Color.White),

                shape = RoundedCornerShape(10),
                content = {


                    androidx.compose.material3.CircularProgressIndicator(
                        color = Color.Black, strokeWidth = 7.dp, modifier = Modifier.padding(10.dp)
                    )
                },


                )
        }
    }


    /**
     * Maps the page to a message: 0 gives Constants.str1, 1 gives str2, and any other value,
     * negatives included, gives str3. Appending to the empty string yields the chosen text
     * unchanged.
     */
    @Composable
    fun AddTextView(page: Int) {

        var currentHeroMessage = ""
        currentHeroMessage += when (page) {
            0 -> Constants.str1
            1 -> Constants.str2
            else -> {
                Constants.str3
            }
        }
        androidx.compose.material3.Text(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth(),
            text = currentHeroMessage,
            color = Color.Black.copy(alpha = .55f),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = montserrat_regular,
            textAlign = TextAlign.Center
        )

    }

    /**
     * Plain, non-Compose factory that builds a new dialog on every call from the
     * layout_progress_dialog resource. It does not show it; the caller must call show and later
     * dismiss.
     */
    fun KprogressDialog(context: Context): Dialog {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.layout_progress_dialog)
        // The Lottie view comes from the inflated layout, so this lookup only works after
        // setContentView. The animation starts before the dialog is visible.
        var lottie = dialog.findViewById<LottieAnimationView>(R.id.uploadProgress)
        lottie.playAnimation()


        dialog.setCancelable(false)

        return dialog

    }


}

/**
 * Two-tab pill control that keeps its own selection. The default indicator is replaced by an empty
 * lambda, so the selected tab is marked only by its white background against the blue of the
 * others.
 */
@Composable
fun CustomTabs() {
    var selectedIndex by remember { mutableStateOf(0) }
    val tabs = listOf("Active", "Completed")

    // The outer padding and clip round the whole row into a pill. The trailing 1dp padding insets
    // the tabs inside that clipped shape.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = Modifier
            .padding(vertical = 4.dp, horizontal = 8.dp)
            .clip(RoundedCornerShape(50))
            .padding(1.dp),
        indicator = {}
    ) {
        tabs.forEachIndexed { index, title ->
            val modifier = if (selectedIndex == index) {
                Modifier
                    .clip(RoundedCornerShape(50))
                    .background(Color.White)
            } else {
                Modifier
                    .clip(RoundedCornerShape(50))
                    .background(Color(0xFF1E76DA))
            }

            Tab(
                selected = selectedIndex == index,
                onClick = { selectedIndex = index },
                modifier = modifier,
                text = { Text(text = title, color = Color(0XFF6FAAEE)) }
            )
        }
    }
}

/**
 * Tab bar with a white indicator that slides under the selected item. The component keeps no
 * selection itself: it reports taps through onSelectedTab and expects the caller to pass back
 * selectedItemIndex. items must not be empty, since widths and offsets divide by items.size.
 */
@Composable
fun AnimatedTab(
    items: List<String>,
    modifier: Modifier,
    indicatorPadding: Dp = 4.dp,
    selectedItemIndex: Int = 0,
    onSelectedTab: (Int) -> Unit
) {

    // Holds the measured width of the whole bar. It stays 0dp until the first layout pass reports
    // a size, so tabs have no width on the first frame.
    var tabIndicatorWidth by remember {
        mutableStateOf(0.dp)
    }
    // Worked example: width 300dp, two items, padding 4dp. Index 0 targets 300 × 0/2 = 0dp; index
    // 1 targets 300 × 1/2 − 4 = 146dp. The value is animated, so the indicator slides between
    // them.
    val indicatorOffset by animateDpAsState(
        targetValue = if (selectedItemIndex == 0) {
            tabIndicatorWidth * (selectedItemIndex.toFloat() / items.size)
        } else {
            (tabIndicatorWidth * (selectedItemIndex.toFloat() / items.size)) - indicatorPadding
        },
        label = "Backup"
    )
    val density = LocalDensity.current
    // Writing the measured width into state triggers recomposition, after which the indicator and
    // item widths are recomputed from the real size.
    Box(modifier = modifier.onGloballyPositioned {
        tabIndicatorWidth = with(density) { it.size.width.toDp() }
    }) {
        // Drawn before the Row so the labels sit on top of the white indicator. With the example
        // above, its width is 300/2 − 4 = 146dp inside a 4dp padding.
        MyTabIndicator(
            modifier = Modifier
                .padding(indicatorPadding)
                .fillMaxHeight()
                .width((tabIndicatorWidth / (items.size)) - indicatorPadding), indicatorOffset
        )
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            items.forEachIndexed { index, item ->
                MyTabItem(
                    modifier = Modifier
                        .fillMaxHeight()
                        // Dividing width for each tab by total number of tabs
                        .width((tabIndicatorWidth / (items.size))), onClick = { onSelectedTab(index) }, item
                )
            }
        }
    }
}

/**
 * A tappable, centred label; passing a null indication removes the ripple, so taps give no visual
 * press feedback.
 */
@Composable
private fun MyTabItem(modifier: Modifier, onClick: () -> Unit, title: String) {
    Box(
        modifier = modifier.clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = { onClick() }
        ),
        contentAlignment = Alignment.Center
    ) {
        Text(title)
    }
}

/**
 * offset comes before background, so the white fill moves with the offset rather than staying at
 * the original position.
 */
@Composable
private fun MyTabIndicator(modifier: Modifier, indicatorOffset: Dp) {
    Box(
        modifier = modifier
            .offset(
                x = indicatorOffset
            )
            .background(Color.White)
    )
}

/**
 * Owns the selected index for a Backup/Restore AnimatedTab. Each tap stores the new index, which
 * flows back into AnimatedTab and moves the indicator.
 */
@Composable
fun UsageTab() {
    var selectedItemIndex by remember {
        mutableStateOf(0)
    }
    AnimatedTab(
        items = listOf("Backup", "Restore"),
        modifier = Modifier
            .height(40.dp)
            .fillMaxSize(),
        selectedItemIndex = selectedItemIndex
    ) { itemIndex ->
        selectedItemIndex = itemIndex
    }
}

/**
 * Single-line phone entry with a leading icon and a primary-coloured rounded border. It keeps its
 * own copy of the text and reports each accepted change through onPhoneNumberChanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditTextField(text: String, drawable: Painter, obj: CountryCodePicker, onPhoneNumberChanged: (String) -> Unit) {
    val colorScheme = TextFieldDefaults.textFieldColors(
        cursorColor = primary
    )
    // Fractional font size and line height are applied as given in sp, with Montserrat regular
    // from ComposeUtils.
    val textFieldStyle: TextStyle = TextStyle(
        fontSize = 15.77.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ComposeUtils.montserrat_regular,
        textAlign = TextAlign.Start, lineHeight = 18.89.sp
    )
    val fabColor = Color.White
    // Seeded from text only on first composition; later changes to the text argument do not
    // replace what the user has typed, because remember has no key.
    var enteredPhoneNumber by remember { mutableStateOf(text) }
    val focusRequester = remember { FocusRequester() }
    // Any edit that would make the value longer than 15 characters is dropped whole. Pasting 16
    // digits leaves the old value and skips the callback.
    val maxPhoneLength = 15

    // Border and background follow the 16dp padding, so both are drawn around the 56dp field
    // itself. The Phone keyboard type and Done action pair with onDone, which calls freeFocus on
    // this field's requester.
    TextField(
        value = enteredPhoneNumber,
        onValueChange = { newPhoneNumber ->
            if (newPhoneNumber.length <= maxPhoneLength) {
                enteredPhoneNumber = newPhoneNumber
                onPhoneNumberChanged(newPhoneNumber)
            }
        },
        placeholder = { Text(text = "Phone Number") },
        leadingIcon = {
            Image(
                painter = drawable,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .padding(5.dp),
            )
        },
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .height(56.dp)
            .focusRequester(focusRequester)
            .border(1.5.dp, primary, RoundedCornerShape(8.dp))
            .background(fabColor, RoundedCornerShape(8.dp)),
        textStyle = textFieldStyle,
        colors = colorScheme,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = { focusRequester.freeFocus() }
        ), singleLine = true
    )
}
