/*
 * Three named answer choices: Yes, No and DoNotKnow.
 */
package com.veltetra.sedox.configurator.view.technical_support

enum class TunedFromSedox {
    Yes,
    No,
    DoNotKnow,
}
