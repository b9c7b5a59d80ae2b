/*
 * Narrows DestinationSpec to a non-null type argument T.
 */
package com.veltetra.sedox.configurator.view.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface TypedDestination<T:Any>:DestinationSpec<T>
