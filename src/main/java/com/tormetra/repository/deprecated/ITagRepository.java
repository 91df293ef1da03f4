/*
 * Fixes IBaseRepository's entity type to String, adding no methods of its own.
 */
package com.tormetra.repository.deprecated;

import com.tormetra.repository.IBaseRepository;

public interface ITagRepository extends IBaseRepository<String> {
}
