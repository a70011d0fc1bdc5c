/*
 * Builds a number-lookup screen in Jetpack Compose, with a large illustration at the top and a
 * title, a short description, a country-code picker and a Search button stacked below it.
 * LookUpView takes an optional picker binding and a search callback. It passes the binding down to
 * CountryCodePickerComposable, which embeds the binding's root view through AndroidView, and the
 * button calls the callback directly. Both previews render LookUpView with its defaults inside the
 * app theme, so the picker is inflated locally and Search does nothing.
 */
package com.lanlato.phonecallerid.composeviews

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.countrypicker.CountryCodePickerView
import com.lanlato.phonecallerid.databinding.CountryCodePickerLayoutBinding
import com.lanlato.phonecallerid.ui.theme.PhoneCallerIDTheme
import com.lanlato.phonecallerid.ui.theme.primary

@Composable
@Preview(showBackground = true)
fun ComposeLookupUI() {
    PhoneCallerIDTheme {
        LookUpView()
    }
}

/**
 * Callers that need to read the chosen country must pass their own binding, because a binding
 * inflated inside the picker composable is never handed back.
 */
@Composable
fun LookUpView(picker: CountryCodePickerLayoutBinding? = null, onSearch: () -> Unit = {}) {
    val phoneNumber = remember {
        mutableStateOf(TextFieldValue())
    }
    // Heading style used for the title text.
    val kanitBold = TextStyle(
        fontSize = 21.55.sp, fontWeight = FontWeight.Bold,
        fontFamily = ComposeUtils.montserrat_bold,
        letterSpacing = (0.5).sp,
        lineHeight = (26.27).sp
    )
    // Body style used for the description text.
    val kanit = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Light,
        fontFamily = ComposeUtils.montserrat_regular,
        letterSpacing = (0.5).sp,
        lineHeight = (19.11).sp
    )
    // SpaceBetween pins the illustration column to the top and the text, picker and button column
    // to the bottom of the full-height white screen, and any spare height goes between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    { LocalContext.current.getSystemService(Context.INPUT_METHOD_SERVICE)
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment =  Alignment.CenterHorizontally,
        modifier = Modifier
            .wrapContentSize()
            .padding(top = 40.dp, start = 71.dp, end = 16.dp, bottom = 16.dp)

    ) {
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart ){
            // Padding is applied after the 250dp height, so the drawable is fitted without
            // cropping into about 218dp of height.
            Image(
                painter = painterResource(id = R.drawable.ic_lookup_big_img),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .height(250.dp)
                    .padding(16.dp)
            )
        }
}
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
        ) {
            Text(
                text = "Number LookUp",
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .wrapContentSize()
                    .wrapContentSize(),
                style = kanitBold,
            )
            Text(
                text = "Phone number caller id, Number lookup is calling app assists you ‘who is calling.",
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .wrapContentSize(),
                    style = kanit,
            )
            // The caller's binding, or null, is passed straight through.
            CountryCodePickerComposable(picker)
            // The default onSearch is an empty lambda, so a click does nothing unless the caller
            // supplies an action.
            ComposeUtils.StyledButton(text = "Search", color = primary, onClick = onSearch)
        }

    }
}

/**
 * Hosts a view-binding layout inside Compose so the picker can live in a Compose column.
 */
@Composable
fun CountryCodePickerComposable(picker: CountryCodePickerLayoutBinding? = null) {
    val context = LocalContext.current
    // A supplied binding takes precedence. Otherwise one is inflated from the composition's
    // context, and remember keeps that same view instance across recompositions.
    val binding = picker ?: remember { CountryCodePickerLayoutBinding.inflate(LayoutInflater.from(context)) }

    // The factory returns the binding's root, so that root must not already have a parent view.
    // The update block is empty, so recomposition pushes nothing into the view.
    AndroidView(
        factory = { context ->
            CountryCodePickerView(context)
            binding.root
        },
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        update = { view ->
        }
    )
}


/**
 * Second preview of the same screen, this time without a preview background.
 */
@Preview
@Composable
fun PreviewHome() {
    PhoneCallerIDTheme {
        LookUpView()
    }
}
