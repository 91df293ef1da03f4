/*
 * Wraps a result with a SUCCESS, ERROR or LOADING status, an optional message and optional data,
 * all final.
 */
package com.tormetra.model.otp;

public class DataResource<T> {

    public final DataStatus status;

    public final String message;

    public final T data;

    /**
     * The parameter order is status, data, message, while the fields are declared in the order
     * status, message, data.
     */
    public DataResource(DataStatus status, T data,
                        String message) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Gives the same result as success: SUCCESS with a null message.
     */
    public static <D> DataResource<D> buildWithData(final D data) {
        return new DataResource<>(DataStatus.SUCCESS, data, null);
    }

    /**
     * Sets data to null; use error when the data should be kept alongside the message.
     */
    public static <D> DataResource<D> buildWithError(final String errorMessage) {
        return new DataResource<>(DataStatus.ERROR, null, errorMessage);
    }

    public static <T> DataResource<T> error(String msg, T data) {
        return new DataResource<>(DataStatus.ERROR, data, msg);
    }

    public static <T> DataResource<T> loading(T data) {
        return new DataResource<>(DataStatus.LOADING, data, null);
    }

    public static <T> DataResource<T> success(T data) {
        return new DataResource<>(DataStatus.SUCCESS, data, null);
    }

    /**
     * Two resources are equal only if they have the same runtime class, the same status and equal
     * message and data, with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DataResource<?> resource = (DataResource<?>) o;

        if (status != resource.status) return false;
        if (message != null ? !message.equals(resource.message)
                : resource.message != null) return false;
        return data != null ? data.equals(resource.data) : resource.data ==
                null;

    }

    @Override
    public int hashCode() {
        // Calls hashCode on status directly, so status must be non-null; every factory here
        // supplies one.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DataResource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
