/*
 * Fixes IBaseRepository's entity type to Category, adding no methods of its own.
 */
package com.tormetra.repository.deprecated;

import com.tormetra.model.Category;
import com.tormetra.repository.IBaseRepository;

public interface ISectionRepository extends IBaseRepository<Category> {
}
