package com.sytano.morphmodmutantevol.api.response

import com.sytano.morphmodmutantevol.model.Resource

/** The server's envelope: every answer carries its payload in data. */
data class DataResponse<T>(val data: T)

/** One page of resources of a type, with the page number the server served. */
data class PageResponse(val currentPage: Int, val data: List<Resource>)
