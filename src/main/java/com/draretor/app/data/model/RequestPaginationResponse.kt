package com.draretor.app.data.model

import com.draretor.app.DraretorRequest

// Paginated list of requests
data class RequestPaginationResponse(
    val data: List<DraretorRequest>,
    val links: PaginationLinks,
    val meta: PaginationMeta
)
