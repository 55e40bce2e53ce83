/*
 * Wraps a ListsApi in a ListRepository and adds no members of its own.
 */
package app.repository

import api.service.ListsApi
import data.api.ListRepository

class ListRepositoryImpl(val listApi: ListsApi) : ListRepository
