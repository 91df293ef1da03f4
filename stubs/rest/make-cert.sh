#!/bin/sh
# Makes the TLS certificate of the back-end stand-ins for localhost and 127.0.0.1 (self-signed,
# 10 years), and a PKCS12 trust store holding it for the JVM that runs the app:
#   OUT/cert.pem, OUT/key.pem, OUT/truststore.p12 (password "changeit")
# usage: stubs/rest/make-cert.sh [OUT]   (default target/standin-tls of the repository). An existing certificate is
# kept, so running it again is cheap. Needs openssl and the JDK's keytool.
set -e
OUT=${1:-$(cd "$(dirname "$0")/../.." && pwd)/target/standin-tls}
mkdir -p "$OUT"
if [ ! -f "$OUT/cert.pem" ] || [ ! -f "$OUT/key.pem" ]; then
  openssl req -x509 -newkey rsa:2048 -nodes -sha256 -days 3650 \
    -keyout "$OUT/key.pem" -out "$OUT/cert.pem" -subj "/CN=localhost" \
    -addext "subjectAltName=DNS:localhost,IP:127.0.0.1" \
    -addext "basicConstraints=critical,CA:TRUE" >/dev/null 2>&1
  rm -f "$OUT/truststore.p12"
fi
if [ ! -f "$OUT/truststore.p12" ]; then
  keytool -importcert -noprompt -alias priravo-standin -file "$OUT/cert.pem" \
    -keystore "$OUT/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi
echo "$OUT"
