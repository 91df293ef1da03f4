package com.tormetra.data.repository.jobs;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson fills the list from the key countries (the names of the countries vacancies are listed
 * for); an absent key leaves it empty.
 */
public class CountryListModel {

	public List<String> countries = new ArrayList<String>();

	public List<String> getCountries() {
		return countries;
	}

	public void setCountries(List<String> countries) {
		this.countries = countries;
	}

}
