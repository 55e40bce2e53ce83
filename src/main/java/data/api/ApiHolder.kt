package data.api

/**
 * A repository that only holds a service (ApiHolderRepository); callers call no members on it.
 */
interface ApiHolder
