/*
 * Plain exception that carries only a message string, with no cause.
 */
package com.veltetra.sedox.configurator.view.search

class SearchResultClickException(message: String) : Exception(message)
