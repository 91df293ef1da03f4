/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package com.tormetra.repository;

public interface IWidgetComponentRepository {
}
