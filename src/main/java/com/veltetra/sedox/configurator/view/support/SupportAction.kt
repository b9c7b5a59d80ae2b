/*
 * Closed set of user actions on the support screen; each is a payload-free singleton.
 */
package com.veltetra.sedox.configurator.view.support

sealed interface SupportAction {
    data object WhereToBuyClick : SupportAction
    data object TechnicalSupportClick : SupportAction
    data object DismissErrorDialog : SupportAction
    data object InstagramDownload : SupportAction
    data object DiscordDownload : SupportAction
}
