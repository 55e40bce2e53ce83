package api.service

/**
 * The Retrofit service ApiHolderRepository keeps; nothing calls an endpoint through it.
 */
interface ApiService
