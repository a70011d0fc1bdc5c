package com.lanlato.phonecallerid.composeviews

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hbb20.CountryCodePicker
import com.lanlato.phonecallerid.ui.theme.primary

@Composable
fun CustomTabs() {
    var selectedIndex by remember { mutableStateOf(0) }
    val tabs = listOf("Active", "Completed")

    // The empty indicator removes the default underline, so only the background colour marks the
    // selected tab. The padding is applied before and after the clip, giving an outer margin and a
    // 1dp inset inside the rounded shape.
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
 * The caller owns the selection. A tap only reports the index through onSelectedTab, and the
 * indicator moves only once the caller passes back a new selectedItemIndex. items.size is the
 * divisor for the widths and offset, so the list is expected to be non-empty.
 */
@Composable
fun AnimatedTab(
    items: List<String>,
    modifier: Modifier,
    indicatorPadding: Dp = 4.dp,
    selectedItemIndex: Int = 0,
    onSelectedTab: (Int) -> Unit
) {

    var tabIndicatorWidth by remember {
        mutableStateOf(0.dp)
    }
    // The offset is a fraction of the measured width, and every tab after the first is pulled back
    // by indicatorPadding. With a width of 200dp and two items, index 0 gives 0dp and index 1
    // gives 200 * 0.5 - 4 = 96dp.
    val indicatorOffset by animateDpAsState(
        targetValue = if (selectedItemIndex == 0) {
            tabIndicatorWidth * (selectedItemIndex.toFloat() / items.size)
        } else {
            (tabIndicatorWidth * (selectedItemIndex.toFloat() / items.size)) - indicatorPadding
        },
        label = "Backup"
    )
    Box(modifier = modifier.onGloballyPositioned {
    }) {
        // The indicator is one tab's share of the width, minus indicatorPadding, and it is also
        // inset by the same padding. With 200dp and two items that is 200 / 2 - 4 = 96dp wide.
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
            // Each item gets an equal share of tabIndicatorWidth, so every tab has the same width
            // whatever its label length.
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

@Composable
private fun MyTabItem(modifier: Modifier, onClick: () -> Unit, title: String) {
    // With the indication set to null, tapping a tab shows no ripple.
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

@Composable
fun UsageTab() {
    var selectedItemIndex by remember {
        mutableStateOf(0)
    }
    // The selection lives here and is written back in the callback. Without that, the indicator
    // would stay on the first tab.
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditTextField(text: String, drawable: Painter, obj: CountryCodePicker, onPhoneNumberChanged: (String) -> Unit) {
    val colorScheme = TextFieldDefaults.textFieldColors(
        cursorColor = primary
    )
    val textFieldStyle: TextStyle = TextStyle(
        fontSize = 15.77.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ComposeUtils.montserrat_regular,
        textAlign = TextAlign.Start, lineHeight = 18.89.sp
    )
    val fabColor = Color.White
    // The remember keeps only the first value of text. Later changes to the text parameter do not
    // reset what the field shows.
    var enteredPhoneNumber by remember { mutableStateOf(text) }
    val focusRequester = FocusRequester()
    // An edit that would make the text longer than 15 characters is dropped whole, not cut down.
    // The field and onPhoneNumberChanged therefore always see the same value.
    val maxPhoneLength = 15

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
