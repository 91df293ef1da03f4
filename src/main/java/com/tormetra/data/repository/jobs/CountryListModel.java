package com.tormetra.data.repository.jobs;

public class CountryListModel {
}
