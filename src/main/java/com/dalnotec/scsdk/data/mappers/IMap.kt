/*
 * Maps one item, and maps lists by dropping null elements; a null list maps to an empty list.
 */
package com.dalnotec.scsdk.data.mappers

interface IMap<T, R> {

    fun map(what: T): R

    fun map(dtoList: List<T>?): List<R> =
        dtoList?.filterNotNull()?.map {
            map(it)
        } ?: mutableListOf()
}
