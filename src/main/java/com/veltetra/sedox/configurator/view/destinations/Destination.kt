package com.veltetra.sedox.configurator.view.destinations
