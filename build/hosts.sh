#!/bin/bash
# Points every host that the app's code names at this machine, where the stand-in server listens.
HOSTS="api.example portal.example training-api.example training-server.example training.example hotday-api.example stylistportal.example"
grep -q "stylistportal.example" /etc/hosts || echo "127.0.0.1 $HOSTS" >> /etc/hosts
