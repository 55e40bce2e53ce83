package data.api

/**
 * The lists endpoints (ListRepositoryImpl); callers hold it without calling members yet.
 */
interface ListRepository
