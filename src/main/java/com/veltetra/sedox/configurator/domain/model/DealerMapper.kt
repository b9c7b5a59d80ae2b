/*
 * Copies a DealerDto into a Dealer field for field, so the rest of the app uses the domain model
 * instead of the remote type. No value is converted or defaulted.
 */
package com.veltetra.sedox.configurator.domain.model

import com.veltetra.sedox.configurator.data.remote.dto.DealerDto

fun DealerDto.toDealer() = Dealer(
    id = this.id,
    name = this.name,
    country = this.country,
    type = this.type,
    address = this.address,
    state = this.state,
    zip = this.zip,
    city = this.city,
    phone1 = this.phone1,
    phone2 = this.phone2,
    fax = this.fax,
    email = this.email,
    web = this.web,
    contactPerson = this.contactPerson,
    externalUrl = this.externalUrl,
    description = this.description,
    lat = this.lat,
    lng = this.lng,
    active = this.active,
    userId = this.userId,
)
