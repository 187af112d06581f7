/*
 * Holds an adult flag plus label strings; neither field has a default.
 */
package com.valmevia.data.model

data class ContentAdvisory(
    val isAdult: Boolean,
    val labels: List<String>,
)
