/*
 * Assigns up to three dialog slots (positive, negative, neutral) from a list of typed buttons,
 * using each button at most once. Slots are filled in a fixed order, and each one takes the first
 * button of its preferred type or else the first button still left. For example, [cancel A,
 * default B, destructive C] gives positive C, negative A and neutral B. An empty list leaves all
 * three slots null.
 */
package com.fenlaren.fenlaren.react_native.alert

class AlertMessageConfig(val buttons: List<AlertManager.AlertButton>) {

    val positiveButton: AlertManager.AlertButton?
    val negativeButton: AlertManager.AlertButton?
    val neutralButton: AlertManager.AlertButton?

    val isDestructive get() = buttons.firstOrNull { it.type == "destructive" } != null

    init {
        // Each assigned button is removed from this copy so it is used only once
        val remainingButtons = buttons.toMutableList()
        positiveButton = firstButtonForTypes(
            types = listOf("destructive", "default", "cancel"),
            list = remainingButtons
        )
        negativeButton = firstButtonForTypes(
            types = listOf("cancel"),
            list = remainingButtons
        )
        neutralButton = firstButtonForTypes(
            types = listOf("default"),
            list = remainingButtons
        )
    }

    private fun firstButtonForTypes(
        types: List<String>,
        list: MutableList<AlertManager.AlertButton>
    ): AlertManager.AlertButton? {
        // If none of the types match, this first remaining button is the fallback. A list with one
        // button of type "other" therefore puts it in the positive slot. The types are tried in
        // list order, so an earlier type wins over a later one.
        var firstButton: AlertManager.AlertButton? = list.firstOrNull()

        for (type: String in types) {
            val matchingButton = list.firstOrNull { button -> button.type == type }
            if (matchingButton != null) {
                firstButton = matchingButton
                break
            }
        }

        firstButton?.also { button -> list.remove(button)}

        return firstButton
    }
}
