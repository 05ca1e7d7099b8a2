package com.sytano.morphmodmutantevol.api

/** Holds the content server's base URL, ending in "/". */
class ApiClient(val baseUrl: String)
