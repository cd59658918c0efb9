package com.torrono.common.location

/** The body of the location upload (SportService.postLocationGps); no code builds one yet. */
class LocationGps
