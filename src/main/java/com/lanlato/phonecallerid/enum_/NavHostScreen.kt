/*
 * Pairs each navigation destination with its route string; only DETAILS carries a path argument,
 * itemId.
 */
package com.lanlato.phonecallerid.enum_

enum class NavHostScreen(val route: String) {

    GetStarted("getStarted"),
    StoryFirst("storyFirst"),
    StorySecond("storySecond"),
    StoryThird("storyThird"),
    StoryFourth("storyFourth"),

    PrivacyView("privacyView"),

    DETAILS("details/{itemId}")
}
