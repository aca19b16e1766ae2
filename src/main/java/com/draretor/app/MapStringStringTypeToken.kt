/*
 * Gson TypeToken subclass that keeps the Map<String, String> type argument available at runtime
 * despite erasure.
 */
package com.draretor.app

import com.google.gson.reflect.TypeToken

class MapStringStringTypeToken : TypeToken<Map<String, String>>()
