/*
 * Implements data.api.ApiHolder around an ApiService and adds no members of its own.
 */
package app.repository

import api.service.ApiService

class ApiHolderRepository(
    private val api: ApiService
): data.api.ApiHolder
