/*
 * Fixes IBaseRepository's entity type to Post, adding no methods of its own.
 */
package com.tormetra.repository.deprecated;

import com.tormetra.model.Post;
import com.tormetra.repository.IBaseRepository;

public interface IPostRepository extends IBaseRepository<Post> {
}
