package app.retention

import dc.d0
import dc.v_2

import ic.f_2

class DefaultResolver : v_2 {
    // Passes the request on unchanged.
    override fun a(chain: f_2): d0 {
        // Proceeds with the chain's own request, adding nothing.
        return chain.c(chain.e)
    }
}
