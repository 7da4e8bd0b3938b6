/*
 * Namespace of the design-system components: every component is a composable extension function
 * on this object (LemonadeUi.Button, LemonadeUi.Text, ...).
 */
package com.belrono.lemonade

public object LemonadeUi
