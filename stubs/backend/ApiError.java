// Stand-in for the warehouse backend, its log collector and its WebDAV store: an error answer
// ({"code": not "0", "msg": ...}) raised while working out a request.
package backend;

final class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    final String code;

    ApiError(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
