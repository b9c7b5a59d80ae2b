/*
 * Lists the support form's five text inputs that InputFieldChanged actions refer to.
 */
package com.veltetra.sedox.configurator.view.technical_support

enum class InputField {
    Name, Email, Vehicle, Tuning, Question
}
