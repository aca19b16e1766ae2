package com.draretor.app

// Builds the click handler that toggles the given city.
fun CityToggleAction(
    onToggleCity: (City) -> Unit,
    city: City
): () -> Unit {
    // The lambda captures this city, so every call toggles that same city.
    return {
        onToggleCity(city)
    }
}
