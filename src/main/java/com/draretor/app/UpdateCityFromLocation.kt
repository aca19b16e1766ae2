/*
 * Asks the location manager for the current city name and looks for a matching city across all
 * provinces. When one is found, the view model's filter becomes that single city. When the name is
 * null or nothing matches, the selection is left unchanged.
 */
package com.draretor.app

suspend fun updateCityFromLocation(
    locationManager: LocationManager,
    marketplaceViewModel: MarketplaceViewModel
) {
    val currentCityName = locationManager.getCurrentCity()
    if (currentCityName != null) {
        // Find city ID from name
        val allCities = iranProvinces.flatMap { it.cities }
        // Names match by substring in either direction, and the first match in province order
        // wins.
        val cityId = allCities.find { 
            it.name.contains(currentCityName) || currentCityName.contains(it.name)
        }?.id
        
        if (cityId != null) {
            marketplaceViewModel.isAllIranSelected = false
            marketplaceViewModel.selectedCities = setOf(cityId)
            marketplaceViewModel.selectedProvinces = emptySet()
            marketplaceViewModel.updateLocationText()
        }
    }
}
