/*
 * Root serializable model whose equality and hash code depend only on a nullable id. It also
 * carries an int data-type tag and a priority that is fixed at -1. getDummy builds sample Block
 * objects, each wrapping a list of Post objects.
 */
package com.tormetra.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base class for models identified by a numeric id.
 */
public class BaseModel implements Serializable {

  public Long getId() {
    return id;
  }

  /**
   * Sets the id of a base model.
   *
   * @param id the ID
   */
  public void setId(Long id) {
    this.id = id;
  }

  public Long id;

  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    // Exact class comparison means a subclass instance is never equal to a base instance, even
    // when both have the same id.
    if (getClass() != obj.getClass()) return false;

    BaseModel other = (BaseModel) obj;
    // Two models with null ids count as equal, and a null id never equals a non-null one.
    if (id != null) {
      if (!id.equals(other.id)) return false;
    } else if (other.id != null) {
      return false;
    }
    return true;
  }

  /**
   * The same -1 is returned for every instance of this class.
   */
  public int getPriority() {
    return -1;
  }

  @Override public int hashCode() {
    // A null id hashes to 0, which keeps hashCode consistent with equals.
    return id != null ? id.hashCode() : 0;
  }

  /**
   * Only id and data type are printed, so other state in subclasses does not appear.
   */
  @Override public String toString() {
    final StringBuilder sb = new StringBuilder("BaseModel{");
    sb.append("id=").append(id);
    sb.append(", mDataType=").append(mDataType);
    sb.append('}');
    return sb.toString();
  }

  /** Builds ten sample list blocks, each holding one audio post. */
  public static List<BaseModel> getDummy() {
    List<BaseModel> models = new ArrayList<>();
    for (int i = 0; i < 10; i++) {
      List<Post> list = new ArrayList<>();
      Post post = new Post();
      post.setTitle("title" + i);
      post.setDescription("Description");
      post.setType("audio");
      // Each post gets an empty PostData, so the sample has no media payload.
      post.setData(new PostData());
      list.add(post);
      Block block = new Block();
      block.setData(list);
      block.setLayout("list");
      models.add(block);
    }
    return models;
  }



  public int getDataType() {
    return mDataType;
  }

  public void setDataType(int dataType) {
    mDataType = dataType;
  }

  /**
   * Holds 0 until setDataType is called.
   */
  public int mDataType;
}
