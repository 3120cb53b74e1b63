package com.ixlanex.content.models

/** The app reads no field of this server object; Moshi skips its keys and writes it as {}. */
class Preference
